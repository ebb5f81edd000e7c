/*
 * Binds one row layout, row_m_coverage_aon, whose root is a MaterialCardView, to its ivIcon image,
 * pbImg progress bar and tvTitle text view. inflate creates the row and hands the root to bind.
 * bind checks the three children in that order and returns an immutable holder, or throws naming
 * the first ID it could not find.
 */
package com.renrotix.app.modules.coverageaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.app.modules.coverageaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMCoverageAonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMCoverageAonBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMCoverageAonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only shapes the root's layout params and the returned root
   * stays unattached until the caller adds it. true requires a non-null parent.
   */
  @NonNull
  public static RowMCoverageAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_coverage_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RowMCoverageAonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; another root type throws ClassCastException here
      // after all three lookups passed.
      return new RowMCoverageAonBinding((MaterialCardView) rootView, ivIcon, pbImg, tvTitle);
    }
    // For example, a row layout holding ivIcon but no pbImg breaks at the second check, so the
    // message names pbImg, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
