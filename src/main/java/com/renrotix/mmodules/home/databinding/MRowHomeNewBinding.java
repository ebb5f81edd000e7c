/*
 * Binds the m_row_home_new layout, a MaterialCardView root holding two ImageViews, a ProgressBar
 * and two MTextViews. inflate creates the card and passes it to bind, which resolves the five
 * children with ViewBindings.findChildViewById in order and returns a binding, or throws for the
 * first id not found beneath the card.
 */
package com.renrotix.mmodules.home.databinding;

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
import com.renrotix.mmodules.home.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowHomeNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ProgressBar pbImgNew;

  @NonNull
  public final MTextView tvNumberLike;

  @NonNull
  public final MTextView tvTitle;

  private MRowHomeNewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivNew, @NonNull ProgressBar pbImgNew, @NonNull MTextView tvNumberLike,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivNew = ivNew;
    this.pbImgNew = pbImgNew;
    this.tvNumberLike = tvNumberLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the card from the parent's layout parameters without adding
    // it. attachToParent true adds it below and requires a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.m_row_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowHomeNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivLike;
      // findChildViewById searches only the card's descendants. If rootView is not a ViewGroup it
      // returns null, so this first check would fail with ivLike named.
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.pbImgNew;
      ProgressBar pbImgNew = ViewBindings.findChildViewById(rootView, id);
      if (pbImgNew == null) {
        break missingId;
      }

      id = R.id.tvNumberLike;
      MTextView tvNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The card root is cast, not looked up, so a layout whose top view is not a MaterialCardView
      // throws ClassCastException instead of the missing-view error.
      return new MRowHomeNewBinding((MaterialCardView) rootView, ivLike, ivNew, pbImgNew,
          tvNumberLike, tvTitle);
    }
    // Example: if the layout lacks pbImgNew and tvTitle, the search stops at pbImgNew and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
