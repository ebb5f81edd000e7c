/*
 * Binds the landing fragment layout, a ConstraintLayout root holding a progress bar layout and a
 * RecyclerView. inflate produces the tree, and bind resolves the two children in a fixed order,
 * failing on the first one that is missing. The root itself doubles as clContainer.
 */
package com.renrotix.mmodules.downloadplans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.downloadplans.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

@SuppressWarnings("all")
public final class FragmentMDownloadPlansLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvLanding;

  private FragmentMDownloadPlansLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvLanding) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvLanding = rvLanding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDownloadPlansLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDownloadPlansLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_download_plans_landing, parent, false);
    // Attaching happens here rather than inside inflater.inflate, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDownloadPlansLandingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // pb is checked before rvLanding, so if both are missing the error names pb.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvLanding;
      RecyclerView rvLanding = ViewBindings.findChildViewById(rootView, id);
      if (rvLanding == null) {
        break missingId;
      }

      return new FragmentMDownloadPlansLandingBinding((ConstraintLayout) rootView, clContainer, pb,
          rvLanding);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:type/entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
