/*
 * Binds layout_m_refund_attached, a ConstraintLayout holding an ImageView, a LinearLayout and
 * three MTextViews. It can be inflated standalone or into a parent, or bound to a view inflated
 * elsewhere; all three routes end in bind. bind requires all five child ids and throws, naming the
 * first absent one. No field besides rootView points at the root, so callers reach it only through
 * getRoot.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMRefundAttachedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteAttached;

  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvAttached;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private LayoutMRefundAttachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteAttached, @NonNull LinearLayout lyAttached,
      @NonNull MTextView tvAttached, @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteAttached = ivDeleteAttached;
    this.lyAttached = lyAttached;
    this.tvAttached = tvAttached;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMRefundAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMRefundAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is left to the check below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_m_refund_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMRefundAttachedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Children are checked in field order. For example, with lyAttached and tvTitle both missing,
    // the error names lyAttached and stops there.
    missingId: {
      id = R.id.ivDeleteAttached;
      ImageView ivDeleteAttached = rootView.findViewById(id);
      if (ivDeleteAttached == null) {
        break missingId;
      }

      id = R.id.lyAttached;
      LinearLayout lyAttached = rootView.findViewById(id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.tvAttached;
      MTextView tvAttached = rootView.findViewById(id);
      if (tvAttached == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root of the wrong type with every
      // child present therefore throws ClassCastException rather than a missing-view error.
      return new LayoutMRefundAttachedBinding((ConstraintLayout) rootView, ivDeleteAttached,
          lyAttached, tvAttached, tvDescription, tvTitle);
    }
    // The resource name in the message, such as one ending in id/ivDeleteAttached, identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
