/*
 * Gives typed access to the activity_m_faqs views: both inflate overloads load the layout and pass
 * its root to bind, which finds the nav host container under the root and returns a binding
 * holding both, or throws naming the missing id. The root is cast only after the child is found.
 */
package com.renrotix.mmodules.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.faq.R;

/**
 * Binding for activity_m_faqs. The root must be a ConstraintLayout with a
 * nav_host_fragment child.
 */
public final class ActivityMFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMFaqsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_m_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMFaqsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      // Returns null when no descendant has the id, letting the block exit instead of throwing.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view error.
      return new ActivityMFaqsBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // getResourceName gives a package:type/entry name, ending in id/nav_host_fragment here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
