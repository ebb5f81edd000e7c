/*
 * Wraps the login screen's FrameLayout root, which exposes no child views, so binding is only a
 * null check and a cast.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mmodules.authentication.R;

public final class ActivityMlogInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMlogInBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMlogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMlogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout's root; attachToParent then adds
    // it if requested.
    View root = inflater.inflate(R.layout.activity_mlog_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMlogInBinding bind(@NonNull View rootView) {
    // An explicit check stands in for per-view lookups; a null root fails with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ActivityMlogInBinding((FrameLayout) rootView);
  }
}
