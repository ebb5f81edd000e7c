/*
 * Wraps the activity_m_app_provider_detail layout, whose only exposed view is its FrameLayout
 * root, so no child is looked up. inflate inflates that layout and passes it to bind, which checks
 * for null and casts.
 */
package com.renrotix.app.modules.dashboardinvited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.app.modules.dashboardinvited.R;

public final class ActivityMAppProviderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMAppProviderDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMAppProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMAppProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with parent.addView
    // after being inflated unattached.
    View root = inflater.inflate(R.layout.activity_m_app_provider_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMAppProviderDetailBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and yield a holder whose
    // getRoot returns null; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMAppProviderDetailBinding((FrameLayout) rootView);
  }
}
