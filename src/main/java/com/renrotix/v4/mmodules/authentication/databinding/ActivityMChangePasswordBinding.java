/*
 * Wraps the change-password screen's layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each required child by ID in a fixed order and builds the instance only when all
 * are present. A missing view ends binding with a NullPointerException naming that view's
 * resource, so no instance exists with an absent field. The root scroll view is held twice, behind
 * getRoot and as nsContainer, because bind fills nsContainer from the root itself.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class ActivityMChangePasswordBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to NestedScrollView, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MButton btUpdate;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etRepeatNewPassword;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final TextInputLayout ilNewPassword;

  @NonNull
  public final TextInputLayout ilRepeatNewPassword;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MButton btUpdate, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etRepeatNewPassword,
      @NonNull TextInputLayout ilEmail, @NonNull TextInputLayout ilNewPassword,
      @NonNull TextInputLayout ilRepeatNewPassword, @NonNull ImageView imageView,
      @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.btUpdate = btUpdate;
    this.etEmail = etEmail;
    this.etNewPassword = etNewPassword;
    this.etRepeatNewPassword = etRepeatNewPassword;
    this.ilEmail = ilEmail;
    this.ilNewPassword = ilNewPassword;
    this.ilRepeatNewPassword = ilRepeatNewPassword;
    this.imageView = imageView;
    this.nsContainer = nsContainer;
    this.pb = pb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when attachToParent is true; a null parent with attachToParent true fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ActivityMChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_m_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which ID is reported: if both btUpdate and pb are missing, the
   * message names btUpdate because the block exits at the first null.
   */
  @NonNull
  public static ActivityMChangePasswordBinding bind(@NonNull View rootView) {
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

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.ilEmail;
      TextInputLayout ilEmail = ViewBindings.findChildViewById(rootView, id);
      if (ilEmail == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no null check and leaves id unchanged.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ActivityMChangePasswordBinding((NestedScrollView) rootView, MTextView, btUpdate,
          etEmail, etNewPassword, etRepeatNewPassword, ilEmail, ilNewPassword, ilRepeatNewPassword,
          imageView, nsContainer, pb);
    }
    // Converts the numeric ID into its resource name for the message; this is reached only after a
    // break, so id names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
