/*
 * Binds the exclusions landing fragment layout: a ConstraintLayout root containing a progress bar
 * layout and a RecyclerView. bind resolves pb first and rvExclusion second, and exposes the root
 * twice, through getRoot and as clContainer. The one-argument inflate is the plain entry; the
 * three-argument form lets the caller control attachment.
 */
package com.renrotix.mmodules.exclusions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.exclusions.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

@SuppressWarnings("all")
public final class FragmentMExclusionsLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same instance as rootView, set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvExclusion;

  private FragmentMExclusionsLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvExclusion) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvExclusion = rvExclusion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMExclusionsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMExclusionsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_exclusions_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMExclusionsLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Any failure between here and the return leaves id at the value of the failing lookup, e.g.
      // R.id.rvExclusion when pb is present but the list is not.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvExclusion;
      RecyclerView rvExclusion = ViewBindings.findChildViewById(rootView, id);
      if (rvExclusion == null) {
        break missingId;
      }

      return new FragmentMExclusionsLandingBinding((ConstraintLayout) rootView, clContainer, pb,
          rvExclusion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing is dereferenced; a catcher
    // finds the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
