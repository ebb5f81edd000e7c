/*
 * Inflates and binds the recover-password dialog layout, whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which resolves each child view by id exactly once. bind either
 * returns an instance with every public field set or throws, so callers can read the fields
 * directly and take the root from getRoot.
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

public final class DialogMRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etDni;

  @NonNull
  public final TextInputLayout ilDni;

  @NonNull
  public final MTextView materialTextView;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Same object as the root view: bind casts the root instead of searching for it, so rlContainer
   * and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvSend;

  private DialogMRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etDni, @NonNull TextInputLayout ilDni,
      @NonNull MTextView materialTextView, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView textView,
      @NonNull MTextView tvCancel, @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.etDni = etDni;
    this.ilDni = ilDni;
    this.materialTextView = materialTextView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.textView = textView;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have nothing to resolve against, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return parent instead of the
    // new view and bind would search the wrong tree. Attaching happens by hand below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_m_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMRecoverPasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block with id still holding its id, which skips
    // construction and reaches the throw. Lookups run in a fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.etDni;
      TextInputEditText etDni = ViewBindings.findChildViewById(rootView, id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.ilDni;
      TextInputLayout ilDni = ViewBindings.findChildViewById(rootView, id);
      if (ilDni == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the container is taken by casting the
      // root. A root of another type throws ClassCastException here, after the first four lookups
      // have passed.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.textView;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      return new DialogMRecoverPasswordBinding((RelativeLayout) rootView, etDni, ilDni,
          materialTextView, pb, rlContainer, textView, tvCancel, tvSend);
    }
    // Example: if only tvCancel is absent, id equals R.id.tvCancel and the message ends in the
    // full name, such as package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
