/*
 * Binds one schedule row showing a day with start and end hours, exposing its ConstraintLayout
 * root and three text views. Unlike the other bindings, tvContent is not looked up by id: it is
 * the root view itself. So the binding holds the same object in rootView and tvContent. The
 * inflate overloads build the row and hand it to bind, which resolves the three text views and
 * throws naming the first one that is missing.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tvContent;

  @NonNull
  public final MTextView tvDay;

  @NonNull
  public final MTextView tvEndHour;

  @NonNull
  public final MTextView tvStartHour;

  private MRowDoctorScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tvContent, @NonNull MTextView tvDay, @NonNull MTextView tvEndHour,
      @NonNull MTextView tvStartHour) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvEndHour = tvEndHour;
    this.tvStartHour = tvStartHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_row_doctor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowDoctorScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The root cast below happens before any lookup, so a non-ConstraintLayout root fails with
    // ClassCastException before tvDay is searched. tvContent itself can never trigger the
    // missing-view exception.
    missingId: {
      // The root view itself is the tvContent layout
      ConstraintLayout tvContent = (ConstraintLayout) rootView;

      // Lookups run tvDay, tvEndHour, tvStartHour. The end hour is checked before the start hour,
      // so if both are missing the message names tvEndHour.
      id = R.id.tvDay;
      MTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvEndHour;
      MTextView tvEndHour = rootView.findViewById(id);
      if (tvEndHour == null) {
        break missingId;
      }

      id = R.id.tvStartHour;
      MTextView tvStartHour = rootView.findViewById(id);
      if (tvStartHour == null) {
        break missingId;
      }

      // The root and tvContent arguments are the same object, so getRoot() and tvContent return
      // one view.
      return new MRowDoctorScheduleBinding((ConstraintLayout) rootView, tvContent, tvDay,
          tvEndHour, tvStartHour);
    }
    // id holds the text view id whose lookup returned null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
