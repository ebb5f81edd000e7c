/*
 * Binds the activity_m_add_medical_rest layout, a ConstraintLayout whose one required view is
 * nav_host_fragment, a FragmentContainerView. Each inflate overload passes the new view to bind,
 * which returns a binding when that view is found and otherwise throws a NullPointerException
 * naming its ID.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.medicalrest.R;

public final class ActivityMAddMedicalRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMAddMedicalRestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMAddMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMAddMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; passing parent here only resolves the root's layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_m_add_medical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMAddMedicalRestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      // findViewById also checks rootView itself, so the ID would match even if it were on the
      // root.
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityMAddMedicalRestBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
