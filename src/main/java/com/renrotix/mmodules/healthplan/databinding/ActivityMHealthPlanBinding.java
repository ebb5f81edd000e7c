/*
 * Binds the activity_m_health_plan layout, a single FrameLayout that serves both as the root and
 * as the container field. Inflation goes through bind, which casts the same view for each.
 */
package com.renrotix.mmodules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.healthplan.R;

public final class ActivityMHealthPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityMHealthPlanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.activity_m_health_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMHealthPlanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself rather than a child found by id, so no lookup can fail
    // here. getRoot() and container return the same object, and a root of another type throws
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityMHealthPlanBinding((FrameLayout) rootView, container);
  }
}
