/*
 * Binds the views of the dialog_m_message layout into one object. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up the button, icon, message and title
 * views by id and stores them with the root. Callers either inflate a fresh tree or call bind on a
 * tree they already have. Either way each public field is set once in the private constructor and
 * never reassigned, and a missing view fails at bind time rather than later when it is used.
 */
package com.renrotix.app.shared.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.shared.common.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogMMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView btOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  private DialogMMessageBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView btOk,
      @NonNull ImageView ivIcon, @NonNull MTextView tvMessage, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root without adding it. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_m_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btOk;
      MTextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogMMessageBinding((ConstraintLayout) rootView, btOk, ivIcon, tvMessage,
          tvTitle);
    }
    // Checks run in field order, so if both ivIcon and tvTitle are absent, the message names
    // ivIcon only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
