/*
 * Wraps a row layout whose root is a card, exposing its image, image progress bar and title views
 * as final fields. Inflation and binding meet in bind, which resolves ivImg, pbImg and tvTitle in
 * that order. It stops at the first one missing and throws a NullPointerException carrying that
 * id's resource name. The root must be a MaterialCardView, and only bind calls the private
 * constructor.
 */
package com.renrotix.app.modules.bmiprovidernetwork.databinding;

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
import com.renrotix.app.modules.bmiprovidernetwork.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMBmiProviderNetworkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMBmiProviderNetworkBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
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
  public static RowMBmiProviderNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached; the three-argument form lets a caller pass a
    // parent for layout parameters while keeping attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMBmiProviderNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_bmi_provider_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMBmiProviderNetworkBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    // id is reassigned before every lookup so that, after a break, it names exactly the view that
    // failed. For example, a missing tvTitle is reported as tvTitle even though ivImg and pbImg
    // were found.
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

      // The cast to MaterialCardView throws ClassCastException for any other root type, and only
      // after all three children were found.
      return new RowMBmiProviderNetworkBinding((MaterialCardView) rootView, ivImg, pbImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
