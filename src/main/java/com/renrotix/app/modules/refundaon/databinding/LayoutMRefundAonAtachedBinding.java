/*
 * Binds the layout_m_refund_aon_atached layout, rooted at a ConstraintLayout, to a typed object
 * exposing eight child views: one ImageView, two LinearLayouts and five MTextViews. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by id and throws on
 * the first one absent, so the fields are set once and are never null.
 */
package com.renrotix.app.modules.refundaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.refundaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMRefundAonAtachedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteAttached;

  /**
   * lyAttach and lyAttached are distinct ids despite their similar names, and each is looked up
   * separately. Both are LinearLayout, so the compiler cannot catch one used in place of the
   * other.
   */
  @NonNull
  public final LinearLayout lyAttach;

  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvAdd;

  @NonNull
  public final MTextView tvAttached;

  @NonNull
  public final MTextView tvDeleted;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private LayoutMRefundAonAtachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteAttached, @NonNull LinearLayout lyAttach,
      @NonNull LinearLayout lyAttached, @NonNull MTextView tvAdd, @NonNull MTextView tvAttached,
      @NonNull MTextView tvDeleted, @NonNull MTextView tvDescription,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteAttached = ivDeleteAttached;
    this.lyAttach = lyAttach;
    this.lyAttached = lyAttached;
    this.tvAdd = tvAdd;
    this.tvAttached = tvAttached;
    this.tvDeleted = tvDeleted;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMRefundAonAtachedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMRefundAonAtachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. addView attaches it only
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_m_refund_aon_atached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in declaration order, from ivDeleteAttached to tvTitle, and the first null
   * ends the search. Lookups are scoped to rootView, so the same ids used by other layouts do not
   * interfere as long as each tree is bound on its own.
   */
  @NonNull
  public static LayoutMRefundAonAtachedBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDeleteAttached;
      ImageView ivDeleteAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttached == null) {
        break missingId;
      }

      id = R.id.lyAttach;
      LinearLayout lyAttach = ViewBindings.findChildViewById(rootView, id);
      if (lyAttach == null) {
        break missingId;
      }

      id = R.id.lyAttached;
      LinearLayout lyAttached = ViewBindings.findChildViewById(rootView, id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      MTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAttached;
      MTextView tvAttached = ViewBindings.findChildViewById(rootView, id);
      if (tvAttached == null) {
        break missingId;
      }

      id = R.id.tvDeleted;
      MTextView tvDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleted == null) {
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

      // Reached only when all eight views exist. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutMRefundAonAtachedBinding((ConstraintLayout) rootView, ivDeleteAttached,
          lyAttach, lyAttached, tvAdd, tvAttached, tvDeleted, tvDescription, tvTitle);
    }
    // If only tvTitle is missing, id holds R.id.tvTitle, and that id's full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
