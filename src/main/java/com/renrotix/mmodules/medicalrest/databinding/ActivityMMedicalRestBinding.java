/*
 * Binds activity_m_medical_rest, whose ConstraintLayout root must contain a FragmentContainerView
 * with the nav_host_fragment ID. The single-argument inflate builds it detached, the
 * three-argument form may add it to a parent, and both rely on bind, which throws a
 * NullPointerException naming nav_host_fragment when that view is absent.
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

public final class ActivityMMedicalRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMMedicalRestBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the root is added once, by addView, and
    // only when attachToParent is true; that branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_m_medical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMMedicalRestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      // findViewById returns null rather than throwing when no view has this ID, which is what the
      // check below relies on.
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMMedicalRestBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
