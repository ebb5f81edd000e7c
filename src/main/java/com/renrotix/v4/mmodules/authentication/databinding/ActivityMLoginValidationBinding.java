/*
 * Binds the login-validation layout, a RelativeLayout root holding a code entry field and a
 * validate button among other views, to typed final fields. inflate produces the view tree and
 * passes it to bind, which looks up each required child by ID in turn and constructs the binding
 * only when none is missing. A missing child stops binding with a NullPointerException that names
 * the resource, and the root is exposed both through getRoot and as rlContainer.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class ActivityMLoginValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MButton btValidate;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout ilCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Same object as rootView; bind casts the root into it instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private ActivityMLoginValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView, @NonNull MButton btValidate, @NonNull TextInputEditText etCode,
      @NonNull TextInputLayout ilCode, @NonNull ImageView imageView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.btValidate = btValidate;
    this.etCode = etCode;
    this.ilCode = ilCode;
    this.imageView = imageView;
    this.pb = pb;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMLoginValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMLoginValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached by this call, so it returns the inflated root rather than the
    // parent, and bind always receives that root; attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_m_login_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMLoginValidationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.btValidate;
      MButton btValidate = ViewBindings.findChildViewById(rootView, id);
      if (btValidate == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Cast rather than looked up, since this field is the root itself; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ActivityMLoginValidationBinding((RelativeLayout) rootView, MTextView, btValidate,
          etCode, ilCode, imageView, pb, rlContainer);
    }
    // Reached only via break, so id holds the first missing view's ID, e.g. R.id.etCode when
    // btValidate exists but etCode does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
