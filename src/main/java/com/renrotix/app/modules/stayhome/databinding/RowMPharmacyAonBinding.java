/*
 * Binds the row_m_pharmacy_aon layout, whose root is a MaterialCardView, to an ImageView child and
 * a ProgressBar child. Either inflate overload ends in bind, which returns an instance only after
 * both children are found.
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

public final class RowMPharmacyAonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  private RowMPharmacyAonBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull ProgressBar pbImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMPharmacyAonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMPharmacyAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the card view itself, which the cast in bind needs.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_m_pharmacy_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMPharmacyAonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivImg is checked first, so when both children are missing the exception names ivImg.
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

      return new RowMPharmacyAonBinding((MaterialCardView) rootView, ivImg, pbImg);
    }
    // Reached only through a break; the message is built from the resource name of whichever ID id
    // held at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
