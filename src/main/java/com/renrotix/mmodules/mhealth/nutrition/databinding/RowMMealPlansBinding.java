/*
 * Binds the row_m_meal_plans layout, a MaterialCardView with two ImageViews, a ProgressBar and a
 * title MTextView, to final fields. inflate creates the card and passes it to bind. bind finds the
 * four children by id in the order end image, start image, ProgressBar, title, and throws an
 * exception naming the first missing id. The card root is cast only after all four children have
 * been found.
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

public final class RowMMealPlansBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImgEnd;

  @NonNull
  public final ImageView ivImgStart;

  @NonNull
  public final ProgressBar pbImgStart;

  @NonNull
  public final MTextView tvTitle;

  /**
   * ivImgEnd and ivImgStart share a type, so exchanging them here or in the call in bind would
   * compile and would bind each image to the other view.
   */
  private RowMMealPlansBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImgEnd,
      @NonNull ImageView ivImgStart, @NonNull ProgressBar pbImgStart,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivImgEnd = ivImgEnd;
    this.ivImgStart = ivImgStart;
    this.pbImgStart = pbImgStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMMealPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMMealPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so inflate returns the card rather than parent. parent only
    // lends layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.row_m_meal_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMMealPlansBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // When several views are missing, the message names the earliest in lookup order; for example,
    // ivImgEnd is reported even if ivImgStart is also absent.
    missingId: {
      id = R.id.ivImgEnd;
      ImageView ivImgEnd = rootView.findViewById(id);
      if (ivImgEnd == null) {
        break missingId;
      }

      id = R.id.ivImgStart;
      ImageView ivImgStart = rootView.findViewById(id);
      if (ivImgStart == null) {
        break missingId;
      }

      id = R.id.pbImgStart;
      ProgressBar pbImgStart = rootView.findViewById(id);
      if (pbImgStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast can still throw
      // ClassCastException if the card is not a MaterialCardView.
      return new RowMMealPlansBinding((MaterialCardView) rootView, ivImgEnd, ivImgStart,
          pbImgStart, tvTitle);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
