/*
 * Inflates and binds the user send-code dialog layout, which has a ConstraintLayout root. The
 * layout holds a LinearLayout named clView, a code input and its wrapper, a close icon, a progress
 * layout and four text views, one of them for resending the code. Both inflate forms call bind,
 * which resolves the children in a fixed order. bind returns a fully populated instance or throws
 * naming the first missing id, and clContainer is the root view itself.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class DialogMUserSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, because bind takes it by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as LinearLayout. bind declares it that way, so the layout element with this id must be a
   * LinearLayout for the binding to match.
   */
  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout ilCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView textView1;

  @NonNull
  public final MTextView tvResendCode;

  @NonNull
  public final MTextView tvSend;

  private DialogMUserSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout clView,
      @NonNull TextInputEditText etCode, @NonNull TextInputLayout ilCode,
      @NonNull ImageView ivClose, @NonNull MProgressBarLayout pb, @NonNull MTextView textView,
      @NonNull MTextView textView1, @NonNull MTextView tvResendCode, @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clView = clView;
    this.etCode = etCode;
    this.ilCode = ilCode;
    this.ivClose = ivClose;
    this.pb = pb;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvResendCode = tvResendCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMUserSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params on the root element are not resolved, and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMUserSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view and not the parent. The
    // addView below does the attaching, and it needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_m_user_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMUserSendCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first: a root of any other type throws ClassCastException before any child
      // lookup. The root has to be cast because findChildViewById searches only its descendants.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so when a lookup returns null, id still names the
      // view that failed.
      id = R.id.clView;
      LinearLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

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

      id = R.id.tvResendCode;
      MTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSend;
      MTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root appears twice, as rootView and as
      // clContainer.
      return new DialogMUserSendCodeBinding((ConstraintLayout) rootView, clContainer, clView, etCode,
          ilCode, ivClose, pb, textView, textView1, tvResendCode, tvSend);
    }
    // Example: if tvResendCode is missing but every earlier view exists, the exception message
    // ends with package:id/tvResendCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
