/*
 * Binds the layout_m_refund_aon_parameter layout, a LinearLayout root with the children lyAttached
 * and tvCategory, to a typed object. inflate creates the tree and passes the root to bind, which
 * looks up both ids and throws, naming the first one missing.
 */
package com.renrotix.app.modules.refundaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.refundaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMRefundAonParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvCategory;

  private LayoutMRefundAonParameterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyAttached, @NonNull MTextView tvCategory) {
    this.rootView = rootView;
    this.lyAttached = lyAttached;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMRefundAonParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMRefundAonParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned. addView runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_m_refund_aon_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * lyAttached is checked before tvCategory, so it is the one named when both are absent. Lookups
   * stay within rootView, so the same lyAttached id in other layouts does not clash.
   */
  @NonNull
  public static LayoutMRefundAonParameterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lyAttached;
      LinearLayout lyAttached = ViewBindings.findChildViewById(rootView, id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new LayoutMRefundAonParameterBinding((LinearLayout) rootView, lyAttached, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
