/*
 * Wraps the inflated activity_m_faq_detail layout: inflate loads it unattached, optionally adds it
 * to the parent, and hands it to bind, which exposes the root FrameLayout as both getRoot() and
 * containerFaqDetail. The one-argument inflate passes a null parent and false.
 */
package com.renrotix.mmodules.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.faq.R;

/**
 * Binding for activity_m_faq_detail, whose only view is the FrameLayout root.
 */
public final class ActivityMFaqDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFaqDetail;

  private ActivityMFaqDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFaqDetail) {
    this.rootView = rootView;
    this.containerFaqDetail = containerFaqDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_m_faq_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMFaqDetailBinding bind(@NonNull View rootView) {
    // Guards Java callers that ignore @NonNull, failing before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: a root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout containerFaqDetail = (FrameLayout) rootView;

    return new ActivityMFaqDetailBinding((FrameLayout) rootView, containerFaqDetail);
  }
}
