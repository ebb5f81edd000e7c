/*
 * Binds m_row_new, a MaterialCardView row with two image views, a ProgressBar and two text views.
 * bind looks up the five children by id in the order ivLike, ivNew, pbImgNew, tvNumberLike,
 * tvTitle and throws for the first absent one. The exception therefore names only one id even when
 * several are missing. The inflate overloads create the card and always hand it to bind, and
 * callers read the public fields to fill a row.
 */
package com.renrotix.mmodules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.news.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final ProgressBar pbImgNew;

  @NonNull
  public final MTextView tvNumberLike;

  @NonNull
  public final MTextView tvTitle;

  private MRowNewBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivNew, @NonNull ProgressBar pbImgNew,
      @NonNull MTextView tvNumberLike, @NonNull MTextView tvTitle) {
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
  public static MRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params; a null parent from the one-argument overload
    // leaves them unset.
    View root = inflater.inflate(R.layout.m_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivLike;
      // Each lookup sets id first, so after a break id names exactly the view that was not found.
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNew;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a MaterialCardView; any other root type throws ClassCastException here,
      // after all five lookups have passed.
      return new MRowNewBinding((MaterialCardView) rootView, ivLike, ivNew, pbImgNew, tvNumberLike,
          tvTitle);
    }
    // The message combines the fixed text with the resource name; for example, it ends in
    // id/tvTitle when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
