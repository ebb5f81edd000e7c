/*
 * Wraps the inflated doctor-schedule layout so callers reach its ConstraintLayout root and three
 * child views through typed fields. Either inflate method builds the view tree and passes it to
 * bind, which looks up each child by id once. If any child is missing, bind throws, so every
 * binding it returns has all fields set. Callers then fill the row container and the two text
 * views without further lookups.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final MTextView tvEmptyShedule;

  @NonNull
  public final MTextView tvNameClinic;

  private LayoutMDoctorScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyContent, @NonNull MTextView tvEmptyShedule,
      @NonNull MTextView tvNameClinic) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.tvEmptyShedule = tvEmptyShedule;
    this.tvNameClinic = tvNameClinic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes resolve against the parent's
    // LayoutParams type. It also makes LayoutInflater return the inflated root rather than the
    // parent. Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.layout_m_doctor_schedule, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block early leaves id naming the
    // first view not found, and later lookups are skipped.
    missingId: {
      id = R.id.lyContent;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyShedule;
      MTextView tvEmptyShedule = rootView.findViewById(id);
      if (tvEmptyShedule == null) {
        break missingId;
      }

      id = R.id.tvNameClinic;
      MTextView tvNameClinic = rootView.findViewById(id);
      if (tvNameClinic == null) {
        break missingId;
      }

      return new LayoutMDoctorScheduleBinding((ConstraintLayout) rootView, lyContent,
          tvEmptyShedule, tvNameClinic);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
