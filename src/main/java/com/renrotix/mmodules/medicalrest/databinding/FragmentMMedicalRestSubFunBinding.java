/*
 * Binds a layout with a ConstraintLayout root containing an MProgressBarLayout and a RecyclerView,
 * exposing both as fields. inflate inflates the layout without attaching it, adds it to the parent
 * on request and passes the root to bind. bind looks up the two ids in order and throws on the
 * first one missing.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMMedicalRestSubFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvSubFunctionality;

  private FragmentMMedicalRestSubFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvSubFunctionality) {
    this.rootView = rootView;
    this.pb = pb;
    this.rvSubFunctionality = rvSubFunctionality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalRestSubFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalRestSubFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The root is added by hand so that bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_m_medical_rest_sub_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalRestSubFunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the list binding, this one casts the root only in the return. So a missing id is
      // reported before a root of the wrong type would fail the cast.
      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvSubFunctionality;
      RecyclerView rvSubFunctionality = rootView.findViewById(id);
      if (rvSubFunctionality == null) {
        break missingId;
      }

      return new FragmentMMedicalRestSubFunBinding((ConstraintLayout) rootView, pb,
          rvSubFunctionality);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
