/*
 * Binds the update-message dialog layout, a RelativeLayout root with an OK button and two text
 * views, to typed final fields. inflate produces the tree and passes it to bind, which checks each
 * required child by ID and builds the instance only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing resource. The root is exposed both through getRoot
 * and as rlContainer.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class DialogMMessageUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btOk;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvMessage;

  private DialogMMessageUpdateBinding(@NonNull RelativeLayout rootView, @NonNull MButton btOk,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView textView,
      @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.rlContainer = rlContainer;
    this.textView = textView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMMessageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMMessageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_m_message_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMMessageUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // The root fills rlContainer without a lookup; a root of another type throws
      // ClassCastException here, after btOk was already found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.textView;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogMMessageUpdateBinding((RelativeLayout) rootView, btOk, rlContainer, textView,
          tvMessage);
    }
    // Only reached via break; for example, with textView present and tvMessage missing, id is
    // R.id.tvMessage and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
