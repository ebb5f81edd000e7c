/*
 * Wraps the fragment_m_communicated_landing layout: a ConstraintLayout root that holds a progress
 * layout and a RecyclerView. inflate builds the tree and hands it to bind, which checks that both
 * children exist and stores them with the root. The root is exposed twice, through getRoot() and
 * through clContainer, and both refer to the same object.
 */
package com.renrotix.mmodules.communicated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.communicated.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMCommunicatedLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvCommunicatedLanding;

  private FragmentMCommunicatedLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvCommunicatedLanding) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvCommunicatedLanding = rvCommunicatedLanding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMCommunicatedLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMCommunicatedLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_communicated_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMCommunicatedLandingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing-view check runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvCommunicatedLanding;
      RecyclerView rvCommunicatedLanding = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunicatedLanding == null) {
        break missingId;
      }

      return new FragmentMCommunicatedLandingBinding((ConstraintLayout) rootView, clContainer, pb,
          rvCommunicatedLanding);
    }
    // id holds whichever of pb or rvCommunicatedLanding was checked last before the break. pb is
    // checked first, so if both are missing, the message names pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
