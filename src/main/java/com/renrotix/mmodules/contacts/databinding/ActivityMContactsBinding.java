/*
 * Wraps the activity_m_contacts layout, which exposes no child views, so the binding holds only
 * its FrameLayout root. inflate builds that root, and bind checks it and casts it.
 */
package com.renrotix.mmodules.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.contacts.R;

public final class ActivityMContactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMContactsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_m_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMContactsBinding bind(@NonNull View rootView) {
    // There are no child lookups that can fail, so a null root is the only missing-view case. It
    // is reported under the name rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityMContactsBinding((FrameLayout) rootView);
  }
}
