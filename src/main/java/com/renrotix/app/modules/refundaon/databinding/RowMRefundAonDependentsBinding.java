/*
 * Wraps the row_m_refund_aon_dependents layout: its ConstraintLayout root plus two MTextView
 * children and a plain View, reached through the public fields. The inflate overloads inflate the
 * layout and hand it to bind, and bind refuses to build an instance unless all three children are
 * found, so callers can use the fields without null checks.
 */
package com.renrotix.app.modules.refundaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.refundaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMRefundAonDependentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view;

  private RowMRefundAonDependentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView tvName, @NonNull MTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMRefundAonDependentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the layout
    // attributes on the root element go unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMRefundAonDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_refund_aon_dependents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMRefundAonDependentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: tvName, tvTitle, view. If tvName and view are both absent, only
    // tvName is reported, because the first failed lookup breaks out.
    missingId: {
      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RowMRefundAonDependentsBinding((ConstraintLayout) rootView, tvName, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
