/*
 * Inflates and binds the send-code dialog layout, which has a RelativeLayout root, one code input
 * with its TextInputLayout, a progress layout and four text views. inflate always goes through
 * bind. bind checks the views one by one and throws on the first one that is missing, so a
 * returned instance has no null fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class DialogMSendCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout ilCode;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Not a separate child: this holds the same reference as the private rootView.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView textView1;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvSend;

  private DialogMSendCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etCode, @NonNull TextInputLayout ilCode,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView textView, @NonNull MTextView textView1, @NonNull MTextView tvCancel,
      @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ilCode = ilCode;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent also means the root's layout params from the XML are dropped, and
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view that comes back is always the
    // inflated root and not parent. When the flag is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.dialog_m_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMSendCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup exits the block with id set to that view's id. Successful lookups fall
    // through to the return, so the throw below is reached only on a miss.
    missingId: {
      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ilCode;
      TextInputLayout ilCode = ViewBindings.findChildViewById(rootView, id);
      if (ilCode == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the lookup helper only searches descendants. This
      // cast runs after etCode, ilCode and pb are found, so a root of the wrong type fails here
      // instead of at the return.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.textView;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      MTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      MTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogMSendCodeBinding((RelativeLayout) rootView, etCode, ilCode, pb, rlContainer,
          textView, textView1, tvCancel, tvSend);
    }
    // Turns the int id into its resource name for the message. For example, a missing textView1 is
    // reported as package:id/textView1 rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
