/*
 * Holds typed references to the three child views of the row_m_stay_home_aon layout, whose root is
 * a MaterialCardView. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * Callers then use the public fields for the children and getRoot for the card.
 */
package com.renrotix.app.modules.stayhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.app.modules.stayhome.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMStayHomeAonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMStayHomeAonBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMStayHomeAonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMStayHomeAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params fit it, while attaching is left
    // to the next step. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_m_stay_home_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMStayHomeAonBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Lookups run in field order. If ivIcon and pbImg are found but tvTitle is not, id still holds
    // R.id.tvTitle at the break, so the message names tvTitle.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialCardView; any other root view type throws
      // ClassCastException here, after all lookups have passed.
      return new RowMStayHomeAonBinding((MaterialCardView) rootView, ivIcon, pbImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
