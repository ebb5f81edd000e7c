/*
 * Inflates the layout for a single day's schedule, a ConstraintLayout root with a day-name text
 * and a FlexboxLayout, and binds them together with the root. bind casts the root first, then
 * looks up the two children in order and throws on the first one missing. The private constructor
 * is reached only after both are found.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMDayScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and clContent return the same view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FlexboxLayout flSchedule;

  @NonNull
  public final MTextView tvNameDay;

  private LayoutMDayScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FlexboxLayout flSchedule,
      @NonNull MTextView tvNameDay) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flSchedule = flSchedule;
    this.tvNameDay = tvNameDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMDayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the ConstraintLayout root; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_m_day_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMDayScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as clContent
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.flSchedule;
      FlexboxLayout flSchedule = (FlexboxLayout) rootView.findViewById(id);
      if (flSchedule == null) {
        // With flSchedule absent, id stays R.id.flSchedule and tvNameDay is never searched.
        break missingId;
      }

      id = R.id.tvNameDay;
      MTextView tvNameDay = (MTextView) rootView.findViewById(id);
      if (tvNameDay == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clContent.
      return new LayoutMDayScheduleBinding((ConstraintLayout) rootView, clContent, flSchedule,
          tvNameDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
