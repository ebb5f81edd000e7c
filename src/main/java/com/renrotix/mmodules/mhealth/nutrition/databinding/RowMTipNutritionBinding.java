/*
 * Holds typed references to the image, progress bar and two text views of the row_m_tip_nutrition
 * layout, whose root is a MaterialCardView. Callers either inflate the layout, which then runs
 * bind on the new root, or call bind on a view that is already inflated. bind resolves every child
 * once, so later code reads the public fields instead of searching the view tree.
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

public final class RowMTipNutritionBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot so callers can place the card in a list or
   * container.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvCategory;

  @NonNull
  public final MTextView tvTitle;

  private RowMTipNutritionBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvCategory, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMTipNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMTipNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add happens below only when asked.
    View root = inflater.inflate(R.layout.row_m_tip_nutrition, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMTipNutritionBinding bind(@NonNull View rootView) {
    // id keeps the last resource tried, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = (ProgressBar) rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MTextView tvCategory = (MTextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = (MTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // By now every child was found; rootView must itself be a MaterialCardView, otherwise this
      // cast throws ClassCastException.
      return new RowMTipNutritionBinding((MaterialCardView) rootView, ivImg, pbImg, tvCategory,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns, for example, R.id.pbImg into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
