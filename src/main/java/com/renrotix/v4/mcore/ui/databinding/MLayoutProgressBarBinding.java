/*
 * Wraps the progress bar layout, whose root ConstraintLayout is its only bound view, in a typed
 * holder. bind performs no id lookups: it checks the root for null, casts it, and stores it in
 * both rootView and lyProgressBar.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.R;

public final class MLayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lyProgressBar;

  private MLayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lyProgressBar) {
    this.rootView = rootView;
    this.lyProgressBar = lyProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MLayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, which fails for a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m_layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MLayoutProgressBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // ConstraintLayout throws a ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout lyProgressBar = (ConstraintLayout) rootView;

    return new MLayoutProgressBarBinding((ConstraintLayout) rootView, lyProgressBar);
  }
}
