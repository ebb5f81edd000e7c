/*
 * Gives typed access to the activity_m_healt_plan_analyzer layout, whose ConstraintLayout root
 * exposes no child views. Both inflate overloads end in bind, which checks for null, casts the
 * root and calls the private constructor.
 */
package com.renrotix.mmodules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.healthplan.R;

public final class ActivityMHealtPlanAnalyzerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMHealtPlanAnalyzerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMHealtPlanAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMHealtPlanAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with true it would return the parent rather than
    // the new root. The parent still shapes the layout parameters, and attachToParent true needs a
    // non-null parent for the add below.
    @NonNull View root = inflater.inflate(R.layout.activity_m_healt_plan_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMHealtPlanAnalyzerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMHealtPlanAnalyzerBinding((ConstraintLayout) rootView);
  }
}
