/*
 * Binds the dialog_m_nutrition_alert layout: a ConstraintLayout root with two required MButtons,
 * btCancel and btOk. bind looks them up in that order, builds the holder when both exist, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MButton;

/**
 * Holds the views of the dialog_m_nutrition_alert layout.
 */
public final class DialogMNutritionAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btCancel;

  @NonNull
  public final MButton btOk;

  private DialogMNutritionAlertBinding(@NonNull ConstraintLayout rootView, @NonNull MButton btCancel, @NonNull MButton btOk) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMNutritionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMNutritionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the root is attached in the next step, and only if
    // asked.
    View root = inflater.inflate(R.layout.dialog_m_nutrition_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMNutritionAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block tells the code after it which button
    // was not found.
    missingId: {
      id = R.id.btCancel;
      MButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // Only tried after btCancel is found; if both buttons are missing, the message names
      // btCancel.
      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other type fails here with ClassCastException.
      return new DialogMNutritionAlertBinding((ConstraintLayout) rootView, btCancel, btOk);
    }
    // The failing ID is turned into its resource name, so the message shows a readable name for
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
