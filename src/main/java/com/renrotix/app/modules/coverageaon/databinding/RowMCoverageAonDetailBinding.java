/*
 * Binds the row layout row_m_coverage_aon_detail, rooted in a ConstraintLayout, to an arrow image,
 * three text views and viewAction, a plain View. inflate builds a new tree and passes its root to
 * bind. bind looks up the five children in field order and returns an immutable holder, or throws
 * a NullPointerException that names the first ID it could not find.
 */
package com.renrotix.app.modules.coverageaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.coverageaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMCoverageAonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MTextView tvAmount;

  @NonNull
  public final MTextView tvDetail;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewAction;

  /**
   * Private, so instances come only from bind, which reaches this call only after all five lookups
   * returned non-null views.
   */
  private RowMCoverageAonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull MTextView tvAmount, @NonNull MTextView tvDetail,
      @NonNull MTextView tvTitle, @NonNull View viewAction) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvAmount = tvAmount;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMCoverageAonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMCoverageAonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_coverage_aon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so a bind failure leaves the half-used root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static RowMCoverageAonDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      MTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewAction is checked last, so it is reported only when the arrow and all three text views
      // were found.
      id = R.id.viewAction;
      View viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      return new RowMCoverageAonDetailBinding((ConstraintLayout) rootView, ivArrow, tvAmount,
          tvDetail, tvTitle, viewAction);
    }
    // id still holds the failed lookup's value. For example, a row lacking tvDetail stops at the
    // third check and reports tvDetail's resource name, even if tvTitle or viewAction is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
