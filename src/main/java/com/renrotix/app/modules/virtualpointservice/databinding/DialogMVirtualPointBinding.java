/*
 * Binds the dialog_m_virtual_point layout, a ConstraintLayout root with six required descendants.
 * These are two MTextViews in the accept and cancel slots, a nested ConstraintLayout, an ImageView
 * and two more MTextViews. inflate produces the tree and passes it to bind. bind checks the ids in
 * field order and throws a NullPointerException naming the first one missing. Otherwise it returns
 * a holder whose fields all point into that one inflated tree.
 */
package com.renrotix.app.modules.virtualpointservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.virtualpointservice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogMVirtualPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btAccept and btCancel are typed as MTextView, so click handling is set on text views rather
   * than on a button class.
   */
  @NonNull
  public final MTextView btAccept;

  @NonNull
  public final MTextView btCancel;

  /**
   * A separate ConstraintLayout found by id among the descendants, distinct from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout clContainerItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvSubTitle;

  @NonNull
  public final MTextView tvTitle;

  private DialogMVirtualPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView btAccept, @NonNull MTextView btCancel,
      @NonNull ConstraintLayout clContainerItem, @NonNull ImageView ivIcon,
      @NonNull MTextView tvSubTitle, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btCancel = btCancel;
    this.clContainerItem = clContainerItem;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMVirtualPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMVirtualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays manual; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_m_virtual_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMVirtualPointBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Lookup order matches the fields. A layout lacking both btCancel and tvTitle reports
    // btCancel, because that break is reached first.
    missingId: {
      id = R.id.btAccept;
      MTextView btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.btCancel;
      MTextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.clContainerItem;
      ConstraintLayout clContainerItem = ViewBindings.findChildViewById(rootView, id);
      if (clContainerItem == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children resolved. The root must still be a ConstraintLayout or the cast throws.
      return new DialogMVirtualPointBinding((ConstraintLayout) rootView, btAccept, btCancel,
          clContainerItem, ivIcon, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
