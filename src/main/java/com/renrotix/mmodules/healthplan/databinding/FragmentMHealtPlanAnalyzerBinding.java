/*
 * Binds the fragment_m_healt_plan_analyzer layout, whose FrameLayout root exposes no child views;
 * the inflate overloads build the tree and pass it to bind, which only checks for null and casts.
 */
package com.renrotix.mmodules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.healthplan.R;

public final class FragmentMHealtPlanAnalyzerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMHealtPlanAnalyzerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMHealtPlanAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMHealtPlanAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_m_healt_plan_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMHealtPlanAnalyzerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this test makes a null argument fail
    // with a NullPointerException naming rootView rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMHealtPlanAnalyzerBinding((FrameLayout) rootView);
  }
}
