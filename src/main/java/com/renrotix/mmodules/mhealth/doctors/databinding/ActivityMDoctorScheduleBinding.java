/*
 * Wraps the activity_m_doctor_schedule layout and binds only its FrameLayout root. The inflate
 * overloads both end in bind, which null-checks and casts the root, and getRoot returns that same
 * view.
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
 * Holds the views of the activity_m_doctor_schedule layout.
 */
public final class ActivityMDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMDoctorScheduleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_m_doctor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMDoctorScheduleBinding bind(@NonNull View rootView) {
    // A null view fails here by name, and a root that is not a FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityMDoctorScheduleBinding((FrameLayout) rootView);
  }
}
