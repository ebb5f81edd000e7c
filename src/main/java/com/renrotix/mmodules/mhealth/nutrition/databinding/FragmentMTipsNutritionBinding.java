/*
 * Binds the fragment_m_tips_nutrition layout, exposing its ConstraintLayout root twice, as the
 * private root and as clContainer, plus the pb and rvTips children found by id. inflate creates
 * the tree and delegates to bind. bind throws an exception naming the first of the two ids that is
 * missing.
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

import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMTipsNutritionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot(), because bind casts rootView for this field instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvTips;

  private FragmentMTipsNutritionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvTips) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvTips = rvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMTipsNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMTipsNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent, and
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_m_tips_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMTipsNutritionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Nothing is looked up or null-checked here, since the root itself is used. A root of
      // another class fails with ClassCastException before id is ever assigned, so that failure
      // never reaches the message code below.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvTips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      // Reached only once both lookups returned non-null.
      return new FragmentMTipsNutritionBinding((ConstraintLayout) rootView, clContainer, pb,
          rvTips);
    }
    // id names whichever of the two lookups failed, pb being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
