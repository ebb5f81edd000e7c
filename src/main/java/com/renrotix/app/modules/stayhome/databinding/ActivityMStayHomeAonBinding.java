/*
 * Binds the activity_m_stay_home_aon layout: a ConstraintLayout root with one
 * FragmentContainerView child, found under the nav_host_fragment ID. Both inflate overloads feed
 * bind, which throws NullPointerException naming that ID when the child is absent.
 */
package com.renrotix.app.modules.stayhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.stayhome.R;

public final class ActivityMStayHomeAonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMStayHomeAonBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMStayHomeAonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMStayHomeAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own top view and not the parent;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_m_stay_home_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMStayHomeAonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, a missing nav_host_fragment ID is the only way bind reaches
      // the throw. A root that is not a ConstraintLayout fails instead at the cast, with
      // ClassCastException.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMStayHomeAonBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
