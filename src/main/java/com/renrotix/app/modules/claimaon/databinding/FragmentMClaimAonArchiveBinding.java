/*
 * Wraps the inflated fragment_m_claim_aon_archive tree and exposes its archive RecyclerView as a
 * typed field. Both inflate methods inflate the layout unattached, add it to the parent if asked,
 * then pass the root to bind. bind looks the list up once by id and throws a NullPointerException
 * naming the id if it is absent. Callers keep the returned object and read rvClaimArchive instead
 * of searching the tree again.
 */
package com.renrotix.app.modules.claimaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.app.modules.claimaon.R;

/**
 * Holds the views of the fragment_m_claim_aon_archive layout.
 */
public final class FragmentMClaimAonArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClaimArchive;

  private FragmentMClaimAonArchiveBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvClaimArchive) {
    this.rootView = rootView;
    this.rvClaimArchive = rvClaimArchive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMClaimAonArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMClaimAonArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent
    // while leaving the attaching to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_claim_aon_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMClaimAonArchiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvClaimArchive;
      // Only the root's descendants are searched, so a view carrying this id on the root itself
      // would not be found.
      RecyclerView rvClaimArchive = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimArchive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentMClaimAonArchiveBinding((ConstraintLayout) rootView, rvClaimArchive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
