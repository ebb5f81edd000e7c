/*
 * Gives typed access to the views of fragment_m_claim_aon: the root container, the progress
 * overlay and the claim list. inflate creates the tree, optionally attaches it, and hands the root
 * to bind. bind resolves each required child in a fixed order and stops at the first one that is
 * absent. The resulting object is immutable and holds the same view instances for as long as it is
 * kept.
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
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * Holds the views of the fragment_m_claim_aon layout.
 */
public final class FragmentMClaimAonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvClaim;

  private FragmentMClaimAonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvClaim) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvClaim = rvClaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMClaimAonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMClaimAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_claim_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMClaimAonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer is the root cast, not a child lookup, so it and getRoot() are one view and it
      // can never be the one reported missing.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run pb, then rvClaim; if both are absent, id still holds R.id.pb when the block is
      // left, so the error names pb.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvClaim;
      RecyclerView rvClaim = ViewBindings.findChildViewById(rootView, id);
      if (rvClaim == null) {
        break missingId;
      }

      return new FragmentMClaimAonBinding((ConstraintLayout) rootView, clContainer, pb, rvClaim);
    }
    // getResourceName turns the int id back into its full resource name, of the form
    // package:id/rvClaim, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
