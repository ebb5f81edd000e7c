/*
 * Binds layout_m_refund_paramter, whose LinearLayout root holds a LinearLayout, lyAttached, and an
 * MTextView, tvCategory. inflate and bind work as in the other bindings. Both ids must be found
 * under the root, or bind throws a NullPointerException naming the first absent one.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMRefundParamterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvCategory;

  private LayoutMRefundParamterBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMRefundParamterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMRefundParamterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.layout_m_refund_paramter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMRefundParamterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // findViewById also matches the root itself. If the root LinearLayout carried the lyAttached
      // id, that field would end up pointing at the root.
      id = R.id.lyAttached;
      LinearLayout lyAttached = rootView.findViewById(id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when both children exist.
      return new LayoutMRefundParamterBinding((LinearLayout) rootView, lyAttached, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
