/*
 * Binds activity_dashboard, resolving the bottom navigation bar and the fragment container that
 * hosts the tabs. inflate creates the layout detached, attaches it only on request, and passes the
 * root to bind. bind looks up bottomNavView before nav_host_fragment, so when both are missing the
 * error names the bottom bar. An activity can pass getRoot() to setContentView and then reach both
 * views through the fields.
 */
package com.renrotix.app.modules.mdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrotix.app.modules.mdashboard.R;

/**
 * Binding for activity_dashboard: the nav host of the dashboard's tabs and the bottom bar that
 * switches them.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; bind
    // relies on that root.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break out of the block leaves id pointing at the
      // view that was not found.
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is navHostFragment; renaming the id in the
      // layout requires changing this reference.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, bottomNavView,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
