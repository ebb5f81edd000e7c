/*
 * Binds the fragment_m_balanced_nutrition layout, whose root is a NestedScrollView also exposed as
 * nsContainer, holding an image, two kinds of progress view and a RecyclerView. bind looks up
 * ivImg, then takes the root as nsContainer, then looks up pb, pbImg and rvAdjunct, stopping at
 * the first missing view.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * Holds the views of the fragment_m_balanced_nutrition layout.
 */
public final class FragmentMBalancedNutritionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * The same object as rootView, assigned by casting the root in bind rather than by a child
   * lookup.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  /**
   * pb is an MProgressBarLayout, while pbImg below is a plain ProgressBar; the two are found by
   * different IDs.
   */
  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RecyclerView rvAdjunct;

  private FragmentMBalancedNutritionBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImg, @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImg, @NonNull RecyclerView rvAdjunct) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.pbImg = pbImg;
    this.rvAdjunct = rvAdjunct;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBalancedNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBalancedNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params, and attached below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_balanced_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBalancedNutritionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivImg is looked up before the root cast, so a layout lacking ivImg reports it even when
      // the root is not a NestedScrollView.
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Once ivImg is found, a root that is not a NestedScrollView throws ClassCastException here,
      // before pb, pbImg or rvAdjunct are checked.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      // Last lookup; reaching it means ivImg, pb and pbImg were all found, so a failure here names
      // rvAdjunct.
      id = R.id.rvAdjunct;
      RecyclerView rvAdjunct = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjunct == null) {
        break missingId;
      }

      return new FragmentMBalancedNutritionBinding((NestedScrollView) rootView, ivImg, nsContainer, pb, pbImg, rvAdjunct);
    }
    // id still holds the ID whose lookup failed, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
