/*
 * Wraps the activity_m_providers layout: a FrameLayout root holding one FragmentContainerView.
 * inflate creates the views and delegates to bind, which requires that container to be present and
 * throws a NullPointerException naming its id if it is not.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.providers.R;

public final class ActivityMProvidersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The host view for this screen's fragments, found by R.id.fragment.
   */
  @NonNull
  public final FragmentContainerView fragment;

  private ActivityMProvidersBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_m_providers, parent, false);
    // With attachToParent true the parent must be non-null, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment;
      // The lookup searches the root and all its descendants; a view with this id but of another
      // class fails here with ClassCastException rather than the missing-id error.
      FragmentContainerView fragment = (FragmentContainerView) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      return new ActivityMProvidersBinding((FrameLayout) rootView, fragment);
    }
    // Only reached after the break above, when id still holds R.id.fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
