/*
 * Wraps the activity_m_communicated_landing layout, whose root holds a single
 * FragmentContainerView that bind finds by id and keeps in navHostFragment. Both inflate overloads
 * end in bind. The same id check and root cast therefore apply whether the tree is new or supplied
 * by the caller.
 */
package com.renrotix.mmodules.communicated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.communicated.R;

public final class ActivityMCommunicatedLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMCommunicatedLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMCommunicatedLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout parameters from a container. Use
    // the three-argument form when the root's layout sizes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMCommunicatedLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_m_communicated_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMCommunicatedLandingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Reached only when navHostFragment was found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityMCommunicatedLandingBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // id still holds R.id.nav_host_fragment here, the only view this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
