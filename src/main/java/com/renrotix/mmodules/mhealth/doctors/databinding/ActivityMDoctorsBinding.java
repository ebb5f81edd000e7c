/*
 * Wraps the activity_m_doctors layout, binding only its FrameLayout root. Both inflate overloads
 * end in bind, which rejects null, casts the root and keeps it for getRoot.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.renrotix.mmodules.mhealth.doctors.R;

/**
 * Holds the views of the activity_m_doctors layout.
 */
public final class ActivityMDoctorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMDoctorsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater; attaching
    // happens below only on request, so a non-null parent is then required.
    View root = inflater.inflate(R.layout.activity_m_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMDoctorsBinding bind(@NonNull View rootView) {
    // Null is rejected first, and a root of any type other than FrameLayout fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityMDoctorsBinding((FrameLayout) rootView);
  }
}
