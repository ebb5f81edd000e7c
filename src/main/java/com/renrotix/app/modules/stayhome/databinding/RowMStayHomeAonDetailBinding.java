/*
 * Binds the row_m_stay_home_aon_detail layout, a ConstraintLayout root with four required
 * children: a LinearLayout, two MTextViews and a plain View. inflate builds the view tree with the
 * parent's layout params and attaches it only on request. It then calls bind, which looks up every
 * id in a fixed order before building the immutable holder. A missing child stops binding at once
 * with a NullPointerException that carries the resource name of the id that failed. No partly
 * bound object is ever returned.
 */
package com.renrotix.app.modules.stayhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.stayhome.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMStayHomeAonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyContentSubDetail;

  @NonNull
  public final MTextView tvDetail;

  @NonNull
  public final MTextView tvNumber;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout uses for this id.
   */
  @NonNull
  public final View viewAction;

  private RowMStayHomeAonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyContentSubDetail, @NonNull MTextView tvDetail,
      @NonNull MTextView tvNumber, @NonNull View viewAction) {
    this.rootView = rootView;
    this.lyContentSubDetail = lyContentSubDetail;
    this.tvDetail = tvDetail;
    this.tvNumber = tvNumber;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMStayHomeAonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMStayHomeAonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-derived layout params without attaching it.
    // Attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_m_stay_home_aon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMStayHomeAonDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each id is stored before its lookup, so at a break id names the child that was absent. For
    // example, a layout without tvNumber fails on that id even though lyContentSubDetail and
    // tvDetail resolved.
    missingId: {
      id = R.id.lyContentSubDetail;
      LinearLayout lyContentSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyContentSubDetail == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      MTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewAction;
      View viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must really be a ConstraintLayout or
      // the cast throws.
      return new RowMStayHomeAonDetailBinding((ConstraintLayout) rootView, lyContentSubDetail,
          tvDetail, tvNumber, viewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
