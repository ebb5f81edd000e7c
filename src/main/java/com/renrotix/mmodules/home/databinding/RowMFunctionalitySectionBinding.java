/*
 * Gives typed access to the views of the row_m_functionality_section layout, whose root is a
 * MaterialCardView holding a container, two image views, a progress bar and a title. Both inflate
 * overloads end in bind, which looks up the five children in a fixed order and builds the binding
 * only when every one is found. The first ID not found stops the lookups and is reported in a
 * NullPointerException, so a partly matching layout never yields a binding.
 */
package com.renrotix.mmodules.home.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.home.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMFunctionalitySectionBinding implements ViewBinding {
  /**
   * The inflated root itself, reached through getRoot; the public fields are views inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgCircle;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMFunctionalitySectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgCircle, @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.ivImgCircle = ivImgCircle;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMFunctionalitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so the layout_ attributes of its XML root
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMFunctionalitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below does
    // the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_m_functionality_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMFunctionalitySectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the children of rootView but not rootView itself, and returns
      // null if rootView is not a ViewGroup.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivImgCircle;
      ImageView ivImgCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCircle == null) {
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

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new RowMFunctionalitySectionBinding((MaterialCardView) rootView, container, ivImg,
          ivImgCircle, pbImg, tvTitle);
    }
    // Only reached through a break, so id is the first resource that was not found;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
