/*
 * Exposes the layout_m_stay_home_aon_description layout as a ConstraintLayout root with two
 * ImageViews and an MTextView. The inflate overloads only inflate the root and optionally attach
 * it; all checking happens in bind. bind looks up ivDescription, ivPoint and tvDescription and
 * throws NullPointerException naming the first absent ID.
 */
package com.renrotix.app.modules.stayhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.stayhome.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMStayHomeAonDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDescription;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final MTextView tvDescription;

  private LayoutMStayHomeAonDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDescription, @NonNull ImageView ivPoint,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.ivDescription = ivDescription;
    this.ivPoint = ivPoint;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMStayHomeAonDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMStayHomeAonDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters, which keeps the returned view as
    // the layout root that bind expects. addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_m_stay_home_aon_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMStayHomeAonDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so the value left after a break identifies
    // the failing child. The resource name for that ID is resolved only on the failure path.
    missingId: {
      id = R.id.ivDescription;
      ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new LayoutMStayHomeAonDescriptionBinding((ConstraintLayout) rootView, ivDescription,
          ivPoint, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
