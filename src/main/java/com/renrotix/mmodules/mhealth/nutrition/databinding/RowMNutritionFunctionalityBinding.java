/*
 * Binds the row_m_nutrition_functionality layout, a MaterialCardView root with a ConstraintLayout
 * child, an ImageView, a ProgressBar and a title MTextView, to final fields. inflate builds the
 * tree and hands it to bind. bind looks up the four children by id in order and throws an
 * exception naming the first one missing. The root is cast to MaterialCardView only after every
 * lookup has succeeded.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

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
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMNutritionFunctionalityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by id rather than taken from the root. Because the root is a MaterialCardView and the
   * lookup result must be a ConstraintLayout, a successful bind always yields a view distinct from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMNutritionFunctionalityBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivImg, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMNutritionFunctionalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMNutritionFunctionalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the card itself. parent only
    // supplies layout parameters, and attaching is done in the check below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_m_nutrition_functionality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMNutritionFunctionalityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The container lookup runs first, so a layout missing both container and tvTitle reports
    // container.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrong root class shows up as ClassCastException
      // after all four ids were found.
      return new RowMNutritionFunctionalityBinding((MaterialCardView) rootView, container, ivImg,
          pbImg, tvTitle);
    }
    // id was set just before the failing lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
