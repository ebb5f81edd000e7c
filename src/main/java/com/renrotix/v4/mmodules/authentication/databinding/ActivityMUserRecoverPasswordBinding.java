/*
 * Binds the user recover-password layout, rooted at a NestedScrollView, to typed final fields
 * covering two password entries with their input layouts, an update button, a guideline and a
 * progress layout. inflate produces the tree and hands it to bind, which resolves each required
 * child in a fixed order and calls the private constructor only when all are present. The first
 * absent child ends binding with a NullPointerException that names its resource. The root is
 * reachable both through getRoot and as nsContainer.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class ActivityMUserRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MButton btUpdate;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etRepeatNewPassword;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextInputLayout ilNewPassword;

  @NonNull
  public final TextInputLayout ilRepeatNewPassword;

  /**
   * Same object as rootView; bind fills it by casting the root, so it never needs a lookup.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  private ActivityMUserRecoverPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MButton btUpdate,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etRepeatNewPassword,
      @NonNull Guideline guideline2, @NonNull TextInputLayout ilNewPassword,
      @NonNull TextInputLayout ilRepeatNewPassword, @NonNull NestedScrollView nsContainer,
      @NonNull MProgressBarLayout pb) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.btUpdate = btUpdate;
    this.etNewPassword = etNewPassword;
    this.etRepeatNewPassword = etRepeatNewPassword;
    this.guideline2 = guideline2;
    this.ilNewPassword = ilNewPassword;
    this.ilRepeatNewPassword = ilRepeatNewPassword;
    this.nsContainer = nsContainer;
    this.pb = pb;
  }

  /**
   * Returns the root held since construction, the same instance as nsContainer.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMUserRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMUserRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root, the view bind
    // expects, while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_m_user_recover_password, parent, false);
    // A null parent is not allowed when this is true; addView would then throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order sets the reported ID: with both etNewPassword and pb absent, the message
   * names etNewPassword, the earlier one.
   */
  @NonNull
  public static ActivityMUserRecoverPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      MButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatNewPassword;
      TextInputEditText etRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ilNewPassword;
      TextInputLayout ilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilNewPassword == null) {
        break missingId;
      }

      id = R.id.ilRepeatNewPassword;
      TextInputLayout ilRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilRepeatNewPassword == null) {
        break missingId;
      }

      // Cast, not looked up; a root of another type throws ClassCastException here, before pb is
      // checked.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ActivityMUserRecoverPasswordBinding((NestedScrollView) rootView, MTextView,
          btUpdate, etNewPassword, etRepeatNewPassword, guideline2, ilNewPassword,
          ilRepeatNewPassword, nsContainer, pb);
    }
    // Turns the stored numeric ID into its resource name; id always holds the last ID tried, which
    // is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
