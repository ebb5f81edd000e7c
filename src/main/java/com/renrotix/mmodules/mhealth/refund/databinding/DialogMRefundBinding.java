/*
 * Binds the dialog_m_refund layout, a ConstraintLayout root holding the btOk button and the
 * tvMessage text view, to typed fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and either returns a binding with every view found
 * or throws, so a caller never gets a binding with a missing view.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Holds the views of the dialog_m_refund layout.
 */
public final class DialogMRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton btOk;

  @NonNull
  public final MTextView tvMessage;

  private DialogMRefundBinding(@NonNull ConstraintLayout rootView, @NonNull MButton btOk, @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout params from a container,
    // so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be built for that parent without
    // adding it. The add below happens only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_m_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMRefundBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so the exception after the block names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btOk;
      MButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogMRefundBinding((ConstraintLayout) rootView, btOk, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
