/*
 * Provides typed access to the row_m_sctr layout: a ConstraintLayout root holding an ImageView and
 * two MTextViews. The two-argument inflate and the one-argument shortcut both inflate the layout
 * and pass the result to bind. bind checks ivIcon, tvPhone and tvTitle in that order and throws on
 * the first one missing.
 */
package com.renrotix.app.modules.sctr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.sctr.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMSctrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvPhone;

  @NonNull
  public final MTextView tvTitle;

  private RowMSctrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MTextView tvPhone, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMSctrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMSctrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the root's layout parameters. Attaching is a separate
    // step, so bind always receives the inflated root itself rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.row_m_sctr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMSctrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what backs the @NonNull on the
      // fields.
      return new RowMSctrBinding((ConstraintLayout) rootView, ivIcon, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
