/*
 * Binds one row card of the download plans list: a MaterialCardView root with an image, a progress
 * bar and a title text. bind looks the three children up in sequence and builds the binding only
 * when all are present. The three-argument inflate with attachToParent false lets a caller size
 * the card against a container's layout params without attaching it.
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
public final class MRowDownloadPlansBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the passed root to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private MRowDownloadPlansBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvTitle) {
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
  public static MRowDownloadPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowDownloadPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_row_download_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowDownloadPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case: if ivImg and pbImg are found but tvTitle is not, id was last set to
      // R.id.tvTitle, so the break reports tvTitle.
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

      // Reached only when all three lookups returned non-null views.
      return new MRowDownloadPlansBinding((MaterialCardView) rootView, ivImg, pbImg, tvTitle);
    }
    // The thrown NullPointerException carries the missing view's resource name rather than coming
    // from a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
