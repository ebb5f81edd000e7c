/*
 * Holds the views of one m_row_communicated item: an image with its own progress bar and three
 * text views, under a MaterialCardView root. inflate builds the item from the layout and hands it
 * to bind. bind finds each view by id in a fixed order and fails on the first one that is absent.
 * The result is built once, and its fields never change afterwards.
 */
package com.renrotix.mmodules.communicated.databinding;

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
import com.renrotix.mmodules.communicated.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowCommunicatedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvSubTitle;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so inflate and bind are the only ways to get an instance, and bind passes every view
   * non-null.
   */
  private MRowCommunicatedBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvDescription, @NonNull MTextView tvSubTitle,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowCommunicatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowCommunicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with attachToParent set to false gives the card that
    // container's layout parameters. Adding the view is left to the caller or to the addView
    // below.
    View root = inflater.inflate(R.layout.m_row_communicated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowCommunicatedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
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

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new MRowCommunicatedBinding((MaterialCardView) rootView, ivImg, pbImg, tvDescription,
          tvSubTitle, tvTitle);
    }
    // Lookups run ivImg, pbImg, tvDescription, tvSubTitle, tvTitle. With pbImg and tvTitle both
    // absent, the message names pbImg, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
