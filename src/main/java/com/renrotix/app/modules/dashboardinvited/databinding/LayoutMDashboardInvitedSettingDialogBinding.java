/*
 * Wraps the layout_m_dashboard_invited_setting_dialog views: a ConstraintLayout root also exposed
 * as clDialog, a LinearLayout and an MTextView tvLogout. inflate inflates the layout and hands it
 * to bind. bind casts the root, finds the other two children and returns the holder, or throws
 * naming the first one missing.
 */
package com.renrotix.app.modules.dashboardinvited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.dashboardinvited.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMDashboardInvitedSettingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it has no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final LinearLayout lyDialog;

  @NonNull
  public final MTextView tvLogout;

  private LayoutMDashboardInvitedSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull LinearLayout lyDialog,
      @NonNull MTextView tvLogout) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.lyDialog = lyDialog;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMDashboardInvitedSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMDashboardInvitedSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so a null parent is not allowed in
    // that case.
    View root = inflater.inflate(R.layout.layout_m_dashboard_invited_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMDashboardInvitedSettingDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup; id is still unset here, but no break can
      // happen before its first assignment below.
      ConstraintLayout clDialog = (ConstraintLayout) rootView;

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

      return new LayoutMDashboardInvitedSettingDialogBinding((ConstraintLayout) rootView, clDialog,
          lyDialog, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
