/*
 * Binds dialog_m_medical_rest, a ConstraintLayout holding btOk and tvMessage, both MTextViews, and
 * the ivIcon ImageView. bind checks btOk, then ivIcon, then tvMessage and stops at the first
 * absent one, so with ivIcon and tvMessage both missing the NullPointerException names ivIcon. A
 * binding exists only when all three are found.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogMMedicalRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView btOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvMessage;

  private DialogMMedicalRestBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView btOk,
      @NonNull ImageView ivIcon, @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; addView below attaches it when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_m_medical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMMedicalRestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btOk;
      // findViewById searches rootView and its descendants, and gives null, not an exception, when
      // the ID is absent.
      MTextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogMMedicalRestBinding((ConstraintLayout) rootView, btOk, ivIcon, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
