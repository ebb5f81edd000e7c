/*
 * Binds the warning dialog layout, a ConstraintLayout root with four MTextView children. The
 * inflate overloads build the views and pass the root to bind. bind looks the children up one at a
 * time and stops at the first one that is missing, throwing a NullPointerException that carries
 * its resource name. On success every field is set, so callers need no null checks.
 */
package com.renrotix.app.modules.mycardaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.mycardaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogMMyCardAonWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView btCancel;

  @NonNull
  public final MTextView btOk;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has found its view.
   */
  private DialogMMyCardAonWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView btCancel, @NonNull MTextView btOk, @NonNull MTextView tvMessage,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMMyCardAonWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMMyCardAonWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that inflate returns the layout root, not the parent,
    // while parent still supplies layout params; attachToParent set to true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.dialog_m_my_card_aon_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMMyCardAonWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break from any lookup skips the constructor and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.btCancel;
      MTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btOk;
      MTextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMMyCardAonWarningBinding((ConstraintLayout) rootView, btCancel, btOk,
          tvMessage, tvTitle);
    }
    // Example: if only tvMessage is absent, btCancel and btOk are found, id stays at
    // R.id.tvMessage, and the message ends with that id's full name in package:type/entry form,
    // ending in id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
