/*
 * Inflates and binds the user recover-password dialog layout, whose root is a ConstraintLayout.
 * The layout holds an id input and its wrapper, a close icon, a LinearLayout, a progress layout
 * and four text views. bind looks each one up in a fixed order and throws on the first miss, which
 * names the missing id. A returned instance therefore has every public field non-null, and
 * clContainer is the root itself.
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

public final class DialogMUserRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView. bind fills it by casting the root, so changing the root element's
   * type in the layout breaks this field and getRoot together.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etDni;

  @NonNull
  public final TextInputLayout ilDni;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MTextView materialTextView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvSend;

  private DialogMUserRecoverPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etDni,
      @NonNull TextInputLayout ilDni, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull MTextView materialTextView,
      @NonNull MProgressBarLayout pb, @NonNull MTextView textView, @NonNull MTextView tvCancel,
      @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etDni = etDni;
    this.ilDni = ilDni;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.materialTextView = materialTextView;
    this.pb = pb;
    this.textView = textView;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMUserRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_* attributes are not
    // applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMUserRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at the inflater so that it returns the inflated view instead of
    // parent, which bind needs. The flag is applied afterwards with addView, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_m_user_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMUserRecoverPasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked. The cast is needed because the lookup helper
      // searches only below rootView.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here, each lookup stores its id in id before searching. A null result leaves the
      // block and skips the constructor.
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The root is passed twice, once as rootView and once as clContainer. All nine looked-up
      // views are non-null at this point.
      return new DialogMUserRecoverPasswordBinding((ConstraintLayout) rootView, clContainer, etDni,
          ilDni, ivClose, linearLayout, materialTextView, pb, textView, tvCancel, tvSend);
    }
    // Only the first missing id in lookup order is named. For example, when both ivClose and pb
    // are absent, the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
