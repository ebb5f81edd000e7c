/*
 * Binds the settings dialog layout, exposing its ConstraintLayout root, an apply button, a close
 * icon and two spinners as final fields. The inflate overloads create the views from the dialog
 * layout and delegate to bind. bind resolves the four children by id in a fixed order and builds
 * the binding only if all are present; otherwise it throws with the first missing view's resource
 * name. Callers attach adapters and listeners to these fields after inflating.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MButton;

public final class MDoctorSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btApply;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final Spinner spLocationDepartment;

  @NonNull
  public final Spinner spSpecialty;

  private MDoctorSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton btApply, @NonNull ImageView ivCloseDialog,
      @NonNull Spinner spLocationDepartment, @NonNull Spinner spSpecialty) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.ivCloseDialog = ivCloseDialog;
    this.spLocationDepartment = spLocationDepartment;
    this.spSpecialty = spSpecialty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDoctorSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDoctorSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so the returned view is the dialog root itself; the
    // attachToParent branch then adds it explicitly.
    View root = inflater.inflate(R.layout.m_doctor_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDoctorSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btApply, ivCloseDialog, spLocationDepartment, spSpecialty. If both
    // spinners are absent, for example, the exception names spLocationDepartment because it is
    // checked first and the block exits there.
    missingId: {
      id = R.id.btApply;
      MButton btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.spLocationDepartment;
      Spinner spLocationDepartment = rootView.findViewById(id);
      if (spLocationDepartment == null) {
        break missingId;
      }

      id = R.id.spSpecialty;
      Spinner spSpecialty = rootView.findViewById(id);
      if (spSpecialty == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type raises
      // ClassCastException instead of the missing-view exception.
      return new MDoctorSettingsDialogBinding((ConstraintLayout) rootView, btApply, ivCloseDialog,
          spLocationDepartment, spSpecialty);
    }
    // id still holds the last id searched, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
