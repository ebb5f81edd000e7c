/*
 * Binds the m_row_sub_functionality_plan layout, a MaterialCardView root wrapping a
 * ConstraintLayout with an ImageView, a ProgressBar and an MTextView. inflate creates the card and
 * hands it to bind, which resolves the four children by id in order and builds the binding, or
 * throws for the first child not found.
 */
package com.renrotix.mmodules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.healthplan.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowSubFunctionalityPlanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Unlike the root, container is a child view found by the id container inside the card, so it is
   * a separate object from getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivFunctionality;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvFunctionality;

  private MRowSubFunctionalityPlanBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivFunctionality,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvFunctionality) {
    this.rootView = rootView;
    this.container = container;
    this.ivFunctionality = ivFunctionality;
    this.pbImg = pbImg;
    this.tvFunctionality = tvFunctionality;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowSubFunctionalityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowSubFunctionalityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.m_row_sub_functionality_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowSubFunctionalityPlanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.container;
      // Where no view carries the id, the result is null and the block is left with id still set
      // to container.
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivFunctionality;
      ImageView ivFunctionality = rootView.findViewById(id);
      if (ivFunctionality == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvFunctionality;
      MTextView tvFunctionality = rootView.findViewById(id);
      if (tvFunctionality == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so the layout must keep a card at its top level; any
      // other root type throws ClassCastException here.
      return new MRowSubFunctionalityPlanBinding((MaterialCardView) rootView, container,
          ivFunctionality, pbImg, tvFunctionality);
    }
    // Each break happens right after id is set, so the name looked up here always belongs to the
    // view that was missing, for example ivFunctionality when only that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
