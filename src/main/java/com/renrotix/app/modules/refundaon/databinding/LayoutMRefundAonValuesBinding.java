/*
 * Inflates the layout_m_refund_aon_values layout and keeps typed references to its LinearLayout
 * root, an MEditText and an MTextView. Both inflate overloads end in bind, which builds an
 * instance only after every child is found, so each public field is non-null on any instance.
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
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMRefundAonValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MEditText etValue;

  @NonNull
  public final MTextView tvValue;

  private LayoutMRefundAonValuesBinding(@NonNull LinearLayout rootView, @NonNull MEditText etValue,
      @NonNull MTextView tvValue) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMRefundAonValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMRefundAonValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only supplies layout parameters. Attaching happens
    // through addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_m_refund_aon_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMRefundAonValuesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found, and the
    // throw below reports that ID by its resource name.
    missingId: {
      id = R.id.etValue;
      MEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutMRefundAonValuesBinding((LinearLayout) rootView, etValue, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
