/*
 * Binds the layout_m_refund_aon_extra layout, whose root is a LinearLayout, to a typed object with
 * six required child views. inflate builds the tree and passes the root to bind. bind finds each
 * child by id and throws on the first absent one; after that the binding does not change.
 */
package com.renrotix.app.modules.refundaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.refundaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMRefundAonExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteAttached;

  /**
   * lyAttached, ivDeleteAttached, tvAttached, tvDescription and tvTitle reuse ids that
   * LayoutMRefundAonAtachedBinding also binds. Each binding searches only under its own root, so
   * the two trees stay separate.
   */
  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final LinearLayout lyValues;

  @NonNull
  public final MTextView tvAttached;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private LayoutMRefundAonExtraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteAttached, @NonNull LinearLayout lyAttached,
      @NonNull LinearLayout lyValues, @NonNull MTextView tvAttached,
      @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteAttached = ivDeleteAttached;
    this.lyAttached = lyAttached;
    this.lyValues = lyValues;
    this.tvAttached = tvAttached;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMRefundAonExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMRefundAonExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root. When attachToParent is
    // true, addView is called, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_m_refund_aon_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six ids in order, ivDeleteAttached first and tvTitle last. If lyValues and tvTitle are
   * both missing, the message names lyValues.
   */
  @NonNull
  public static LayoutMRefundAonExtraBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDeleteAttached;
      ImageView ivDeleteAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttached == null) {
        break missingId;
      }

      id = R.id.lyAttached;
      LinearLayout lyAttached = ViewBindings.findChildViewById(rootView, id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.lyValues;
      LinearLayout lyValues = ViewBindings.findChildViewById(rootView, id);
      if (lyValues == null) {
        break missingId;
      }

      id = R.id.tvAttached;
      MTextView tvAttached = ViewBindings.findChildViewById(rootView, id);
      if (tvAttached == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every child is present.
      return new LayoutMRefundAonExtraBinding((LinearLayout) rootView, ivDeleteAttached,
          lyAttached, lyValues, tvAttached, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
