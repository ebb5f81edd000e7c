/*
 * Wraps the activity_m_provider_detail layout, a bare FrameLayout with no child views referenced,
 * so the binding only exposes the root. inflate builds the layout and passes it to bind, which
 * checks and casts it.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.providers.R;

public final class ActivityMProviderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMProviderDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the view by the parent's layout params; adding
    // it is left to the next step.
    View root = inflater.inflate(R.layout.activity_m_provider_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMProviderDetailBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is the only failure checked before the
    // FrameLayout cast, which throws ClassCastException for any other root class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMProviderDetailBinding((FrameLayout) rootView);
  }
}
