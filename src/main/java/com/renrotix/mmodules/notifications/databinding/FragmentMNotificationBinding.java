/*
 * Binds the fragment_m_notification layout to typed fields: a ConstraintLayout root, also exposed
 * as clContainer, plus seven descendants found by id. Both inflate overloads end in bind, which
 * looks up each id in a fixed order. It either returns a complete binding or throws an exception
 * naming the first id it could not find, so callers never get a binding with a null field.
 */
package com.renrotix.mmodules.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.notifications.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuEnd;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final MTextView tvEmpty;

  @NonNull
  public final MTextView tvTitle;

  private FragmentMNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMenuEnd, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvNotification, @NonNull MTextView tvEmpty,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.frameLayout = frameLayout;
    this.ivMenu = ivMenu;
    this.ivMenuEnd = ivMenuEnd;
    this.pb = pb;
    this.rvNotification = rvNotification;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_notification, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id holding the
    // view that was absent, and the code after the block can report it.
    missingId: {
      // The root itself serves as clContainer, so no lookup is done for it.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      // The search covers the root's descendants; a view with this id but of another class makes
      // the assignment throw ClassCastException rather than take the missing-id path.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMenuEnd;
      ImageView ivMenuEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuEnd == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentMNotificationBinding((ConstraintLayout) rootView, clContainer, frameLayout,
          ivMenu, ivMenuEnd, pb, rvNotification, tvEmpty, tvTitle);
    }
    // Example: if frameLayout and ivMenu are found but ivMenuEnd is not, id holds R.id.ivMenuEnd,
    // and the message ends with its full resource name in Android's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
