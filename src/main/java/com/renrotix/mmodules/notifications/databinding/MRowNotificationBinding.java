/*
 * Binds the m_row_notification layout, whose root is a MaterialCardView, to six descendant views
 * found by id. The inflate overloads build the row from the layout and hand it to bind. bind
 * checks each id in turn and throws on the first absent one, so a returned binding has every field
 * set.
 */
package com.renrotix.mmodules.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.notifications.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlContentNotification;

  @NonNull
  public final MTextView tvNotification;

  @NonNull
  public final MTextView tvTime;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewLine;

  private MRowNotificationBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout rlContentNotification,
      @NonNull MTextView tvNotification, @NonNull MTextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.rlContentNotification = rlContentNotification;
    this.tvNotification = tvNotification;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_row_notification, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are absent: ivDelete is checked
    // first and viewLine last.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlContentNotification;
      // The search covers the card's children and their descendants, never the card itself, so
      // this ConstraintLayout must be a view nested inside the root.
      ConstraintLayout rlContentNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlContentNotification == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      MTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new MRowNotificationBinding((MaterialCardView) rootView, ivDelete, ivIcon,
          rlContentNotification, tvNotification, tvTime, viewLine);
    }
    // Example: with every view present except tvTime, the break leaves id as R.id.tvTime, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
