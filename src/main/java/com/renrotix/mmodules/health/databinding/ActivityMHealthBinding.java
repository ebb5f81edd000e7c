/*
 * Wraps the activity_m_health layout, whose FrameLayout root is the only view it binds. Both
 * inflate overloads end in bind, which checks and casts the root for getRoot, and bind can also be
 * called on a view inflated elsewhere.
 */
package com.renrotix.mmodules.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.renrotix.mmodules.health.R;

/**
 * Holds the views of the activity_m_health layout.
 */
public final class ActivityMHealthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMHealthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build the root's layout params, but attachToRoot is false
    // so the root is not added to parent here; addView below does that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_m_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMHealthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityMHealthBinding((FrameLayout) rootView);
  }
}
