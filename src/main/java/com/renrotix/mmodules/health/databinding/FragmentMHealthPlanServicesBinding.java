/*
 * Binds the fragment_m_health_plan_services layout: a ConstraintLayout root holding a required
 * MProgressBarLayout and a RecyclerView. bind looks them up in a fixed order, pb first and
 * recyclerView second, and builds the holder only when both are found.
 */
package com.renrotix.mmodules.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.health.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * Holds the views of the fragment_m_health_plan_services layout.
 */
public final class FragmentMHealthPlanServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMHealthPlanServicesBinding(@NonNull ConstraintLayout rootView, @NonNull MProgressBarLayout pb, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pb = pb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMHealthPlanServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMHealthPlanServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached; attaching is done here only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_health_plan_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMHealthPlanServicesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Reached only once pb was found; if both views are missing, the exception names pb, because
      // its lookup fails first.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new FragmentMHealthPlanServicesBinding((ConstraintLayout) rootView, pb, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
