/*
 * Wraps the activity_m_notification layout in a typed holder whose root FrameLayout is also
 * exposed as containerNotification. Either inflate overload builds the view tree from the layout
 * resource and passes it to bind. bind looks up no child views, so it fails only on a null view or
 * on a root that is not a FrameLayout.
 */
package com.renrotix.mmodules.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.notifications.R;

public final class ActivityMNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerNotification;

  private ActivityMNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerNotification) {
    this.rootView = rootView;
    this.containerNotification = containerNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching the view, but a non-null parent still
    // lets it build layout params for the root; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_m_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerNotification and the root are the same object, so a root that is not a FrameLayout
    // fails here with ClassCastException.
    FrameLayout containerNotification = (FrameLayout) rootView;

    return new ActivityMNotificationBinding((FrameLayout) rootView, containerNotification);
  }
}
