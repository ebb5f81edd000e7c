/*
 * Binds row_m_refund_form, a MaterialCardView holding an ImageView, a ProgressBar and an
 * MTextView. Callers get a binding either by inflating through inflate or by passing an existing
 * row view to bind. bind checks ivImg, pbImg and tvTitle in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root and builds the
 * binding.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMRefundFormBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMRefundFormBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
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
  public static RowMRefundFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMRefundFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the card's layout params come from it even when it is not attached.
    // When attachToParent is true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.row_m_refund_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMRefundFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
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

      // The cast comes last, so a root that is not a MaterialCardView fails with
      // ClassCastException only when all three children exist.
      return new RowMRefundFormBinding((MaterialCardView) rootView, ivImg, pbImg, tvTitle);
    }
    // For example, a row lacking its ProgressBar produces a message ending in id/pbImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
