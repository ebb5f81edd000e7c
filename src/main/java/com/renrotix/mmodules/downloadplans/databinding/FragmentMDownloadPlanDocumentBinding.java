/*
 * Binds the document screen layout: a ConstraintLayout root that contains a RecyclerView, exposed
 * as typed fields. inflate builds the tree and passes it to bind, which resolves the list and
 * throws if it is absent. Since the constructor is private and only bind calls it, a binding
 * object is only ever returned with every field set.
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

@SuppressWarnings("all")
public final class FragmentMDownloadPlanDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up by id, because
   * the child lookup searches only below the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvDocument;

  private FragmentMDownloadPlanDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvDocument) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rvDocument = rvDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDownloadPlanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDownloadPlanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the inflated layout root rather than the parent, so
    // bind receives the right view; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_m_download_plan_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDownloadPlanDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rvDocument;
      RecyclerView rvDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvDocument == null) {
        break missingId;
      }

      return new FragmentMDownloadPlanDocumentBinding((ConstraintLayout) rootView, clContainer,
          rvDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
