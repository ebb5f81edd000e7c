/*
 * Binds the row_m_provider_type layout: a ConstraintLayout root with an ImageView, imageViewCheck,
 * and an MTextView, typeTextView. bind looks them up in that order, builds the holder when both
 * exist, and otherwise throws a NullPointerException naming the first missing view.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Holds the views of the row_m_provider_type layout.
 */
public final class RowMProviderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final MTextView typeTextView;

  private RowMProviderTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewCheck, @NonNull MTextView typeTextView) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMProviderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMProviderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached in the next step and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_m_provider_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMProviderTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a failed one breaks out with id naming the view that is
    // missing.
    missingId: {
      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // Tried only once imageViewCheck is found, so a row missing both views reports
      // imageViewCheck.
      id = R.id.typeTextView;
      MTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new RowMProviderTypeBinding((ConstraintLayout) rootView, imageViewCheck, typeTextView);
    }
    // Builds the message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
