/*
 * Binds the fragment_m_health_plan layout: a ConstraintLayout root holding an MProgressBarLayout
 * and a RecyclerView. inflate builds the tree and hands it to bind, which looks both views up by
 * id in a fixed order and either builds the binding or throws naming the first one absent.
 */
package com.renrotix.mmodules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.healthplan.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMHealthPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvAnalyzePlan;

  private FragmentMHealthPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvAnalyzePlan) {
    this.rootView = rootView;
    this.pb = pb;
    this.rvAnalyzePlan = rvAnalyzePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_m_health_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMHealthPlanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.pb;
      // findViewById searches the root as well as its descendants, and returns null when no view
      // carries the id.
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvAnalyzePlan;
      RecyclerView rvAnalyzePlan = rootView.findViewById(id);
      if (rvAnalyzePlan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentMHealthPlanBinding((ConstraintLayout) rootView, pb, rvAnalyzePlan);
    }
    // id still holds the last id tried, so if pb is found but rvAnalyzePlan is not, the message
    // names rvAnalyzePlan in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
