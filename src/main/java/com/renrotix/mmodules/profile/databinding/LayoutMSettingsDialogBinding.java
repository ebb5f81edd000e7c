/*
 * Binds the layout_m_settings_dialog layout, a ConstraintLayout root also exposed as clDialog,
 * plus a LinearLayout and two text views found by id. inflate builds the tree and calls bind,
 * which throws on the first absent id rather than returning a partial binding.
 */
package com.renrotix.mmodules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final LinearLayout lyDialog;

  @NonNull
  public final MTextView tvLogout;

  @NonNull
  public final MTextView tvUserPlans;

  private LayoutMSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull LinearLayout lyDialog,
      @NonNull MTextView tvLogout, @NonNull MTextView tvUserPlans) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.lyDialog = lyDialog;
    this.tvLogout = tvLogout;
    this.tvUserPlans = tvUserPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_m_settings_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView runs on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMSettingsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before the missing-id check can run.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

      // lyDialog, tvLogout and tvUserPlans are looked up in that order, which decides the id
      // reported when more than one is absent.
      id = R.id.lyDialog;
      LinearLayout lyDialog = ViewBindings.findChildViewById(rootView, id);
      if (lyDialog == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      MTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvUserPlans;
      MTextView tvUserPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlans == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as clDialog.
      return new LayoutMSettingsDialogBinding((ConstraintLayout) rootView, clDialog, lyDialog,
          tvLogout, tvUserPlans);
    }
    // Example: a layout lacking only tvUserPlans leaves id at R.id.tvUserPlans, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
