/*
 * Binds the row_m_adviser layout, a ConstraintLayout row with an icon, an image progress bar and
 * two text views, into one object of typed fields. inflate creates the row and forwards it to
 * bind, which checks the four children by id in order. bind builds the instance only if none is
 * missing, and otherwise throws a NullPointerException that names the absent id.
 */
package com.renrotix.app.modules.virtualpointservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.virtualpointservice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMAdviserBinding implements ViewBinding {
  /**
   * Holds the same object as clContainer, since bind derives both from the single root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPosition;

  private RowMAdviserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivIcon, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvName, @NonNull MTextView tvPosition) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.pbImg = pbImg;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the row for that container while leaving
    // attachment to the explicit addView below. A true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.row_m_adviser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMAdviserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup, so a root of another type fails
      // with ClassCastException before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      MTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new RowMAdviserBinding((ConstraintLayout) rootView, clContainer, ivIcon, pbImg, tvName,
          tvPosition);
    }
    // Reached only through a break, so id is the first of ivIcon, pbImg, tvName and tvPosition
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
