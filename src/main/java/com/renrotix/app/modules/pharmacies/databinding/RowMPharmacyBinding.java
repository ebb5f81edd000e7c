/*
 * Binds row_m_pharmacy, a MaterialCardView root holding an image with a progress bar and three
 * MTextViews. bind checks ivClinic, pb, tvDirection, tvName and tvPhone in that order. It stops at
 * the first missing one and throws a NullPointerException with its resource name. The private
 * constructor is reached only when all five exist.
 */
package com.renrotix.app.modules.pharmacies.databinding;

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
import com.renrotix.app.modules.pharmacies.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMPharmacyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivClinic;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final MTextView tvDirection;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPhone;

  private RowMPharmacyBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivClinic,
      @NonNull ProgressBar pb, @NonNull MTextView tvDirection, @NonNull MTextView tvName,
      @NonNull MTextView tvPhone) {
    this.rootView = rootView;
    this.ivClinic = ivClinic;
    this.pb = pb;
    this.tvDirection = tvDirection;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; when attachToParent is true the addView
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_m_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMPharmacyBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, and this is the value read after a break.
    int id;
    missingId: {
      id = R.id.ivClinic;
      ImageView ivClinic = ViewBindings.findChildViewById(rootView, id);
      if (ivClinic == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      MTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView.
      return new RowMPharmacyBinding((MaterialCardView) rootView, ivClinic, pb, tvDirection, tvName,
          tvPhone);
    }
    // For example, if tvDirection is missing, id still holds tvDirection, so the message names it,
    // and tvName and tvPhone are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
