/*
 * Binds the row_m_balanced_nutrition layout, a MaterialCardView holding an ImageView, a
 * ProgressBar and a title MTextView, to final fields. inflate builds the card, optionally adds it
 * to a parent, and calls bind. bind resolves the three children by id in order and throws an
 * exception naming the first missing one. The card root is cast only after every child has been
 * found.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMBalancedNutritionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMBalancedNutritionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivImg, @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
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
  public static RowMBalancedNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMBalancedNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself. parent only supplies layout
    // parameters, and attaching happens in the check below, which needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.row_m_balanced_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMBalancedNutritionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookup order fixes which id the error reports: with both pbImg and tvTitle missing, the
    // message names pbImg, because the break happens before tvTitle is tried.
    missingId: {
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

      // The root is cast only here, so a layout with all three ids but a root that is not a
      // MaterialCardView fails with ClassCastException rather than the missing-view exception.
      return new RowMBalancedNutritionBinding((MaterialCardView) rootView, ivImg, pbImg, tvTitle);
    }
    // id is set before each break, so it always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
