/*
 * Binds the views of the login layout to typed final fields so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the inflate methods or passes an
 * already inflated root to bind, and both routes end in bind. bind looks up each required child by
 * id and hands them all to the private constructor. If any child is absent, no instance is made
 * and a NullPointerException names the missing resource. The root must be a RelativeLayout, and
 * the instance keeps no state beyond the view references it is given.
 */
package com.renrotix.app.modules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.authentication.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MButton btLogInInvited;

  @NonNull
  public final MButton buttonLogIn;

  /**
   * bind does not look this up as a child; it passes the root itself, so container and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MEditText editTextTextDoc;

  @NonNull
  public final MEditText etPassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvForgotPassword;

  /**
   * Private, so bind is the only way an instance is created, and it passes only views it has
   * already checked for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull MTextView MTextView5,
      @NonNull MButton btLogInInvited, @NonNull MButton buttonLogIn,
      @NonNull RelativeLayout container, @NonNull MEditText editTextTextDoc,
      @NonNull MEditText etPassword, @NonNull ImageView imageView,
      @NonNull ImageView ivPasswordVisible, @NonNull MProgressBarLayout pb,
      @NonNull MTextView textView, @NonNull MTextView tvForgotPassword) {
    this.rootView = rootView;
    this.MTextView5 = MTextView5;
    this.btLogInInvited = btLogInInvited;
    this.buttonLogIn = buttonLogIn;
    this.container = container;
    this.editTextTextDoc = editTextTextDoc;
    this.etPassword = etPassword;
    this.imageView = imageView;
    this.ivPasswordVisible = ivPasswordVisible;
    this.pb = pb;
    this.textView = textView;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true but parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    // The labelled block lets each failed lookup break out with id still set to the view it was
    // looking for. For example, if etPassword is absent, id holds its id and the message names
    // that resource; any views found before it are discarded.
    missingId: {
      id = R.id.MTextView5;
      MTextView MTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.btLogInInvited;
      MButton btLogInInvited = ViewBindings.findChildViewById(rootView, id);
      if (btLogInInvited == null) {
        break missingId;
      }

      id = R.id.buttonLogIn;
      MButton buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if later views would also be missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.editTextTextDoc;
      MEditText editTextTextDoc = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextDoc == null) {
        break missingId;
      }

      id = R.id.etPassword;
      MEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivPasswordVisible;
      ImageView ivPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible == null) {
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

      id = R.id.tvForgotPassword;
      MTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, MTextView5, btLogInInvited,
          buttonLogIn, rootView1, editTextTextDoc, etPassword, imageView, ivPasswordVisible, pb,
          textView, tvForgotPassword);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
