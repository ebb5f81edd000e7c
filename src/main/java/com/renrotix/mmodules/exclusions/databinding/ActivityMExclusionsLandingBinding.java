/*
 * Gives typed access to the exclusions activity layout: a ConstraintLayout root and the fragment
 * container inside it. Callers either inflate a fresh tree or wrap an existing one with bind. Both
 * paths end in bind, which checks the container before building the object.
 */
package com.renrotix.mmodules.exclusions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.exclusions.R;

@SuppressWarnings("all")
public final class ActivityMExclusionsLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once construction succeeds, because bind throws instead of passing on a missing
   * view.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMExclusionsLandingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMExclusionsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMExclusionsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_m_exclusions_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMExclusionsLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container must sit below the root: ViewBindings.findChildViewById searches the root's
      // descendants, and a null result leads to the exception after the block.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMExclusionsLandingBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
