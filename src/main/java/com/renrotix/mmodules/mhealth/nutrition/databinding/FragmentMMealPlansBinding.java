/*
 * Binds the fragment_m_meal_plans layout: a ConstraintLayout root, also exposed as clContainer,
 * with a progress layout and a RecyclerView for the plans. bind casts the root first, then looks
 * up pb and rvMealPlans in that order, and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * Holds the views of the fragment_m_meal_plans layout.
 */
public final class FragmentMMealPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set from the cast root, because findChildViewById does not match
   * the root view itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvMealPlans;

  private FragmentMMealPlansBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvMealPlans) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvMealPlans = rvMealPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMealPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMealPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the addView below does the attaching, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_meal_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMealPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a wrong root type throws ClassCastException even when the
      // children are present.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each lookup records its ID in id before searching, so a break leaves id naming the missing
      // view.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Example: with pb present but rvMealPlans absent, the block is left with id equal to
      // R.id.rvMealPlans, which the message then names.
      id = R.id.rvMealPlans;
      RecyclerView rvMealPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvMealPlans == null) {
        break missingId;
      }

      return new FragmentMMealPlansBinding((ConstraintLayout) rootView, clContainer, pb, rvMealPlans);
    }
    // The missing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
