/*
 * Binds the row card used for plan documents, with the same three children as the plans row: an
 * image, its progress bar and a title. inflate creates the card from its own layout and bind
 * checks the children. A layout edit that drops or renames one of these ids therefore makes bind
 * throw instead of returning a partial binding.
 */
package com.renrotix.mmodules.downloadplans.databinding;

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
import com.renrotix.mmodules.downloadplans.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

@SuppressWarnings("all")
public final class MRowDownloadPlansDocumentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private MRowDownloadPlansDocumentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivImg, @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowDownloadPlansDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowDownloadPlansDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; the card is added to it below if
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.m_row_download_plans_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowDownloadPlansDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks on null, so control falls through to the
    // throw with the failing id; a full pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      return new MRowDownloadPlansDocumentBinding((MaterialCardView) rootView, ivImg, pbImg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
