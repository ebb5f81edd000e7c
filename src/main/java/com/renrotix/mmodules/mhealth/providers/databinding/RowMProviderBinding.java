/*
 * Binds the row_m_provider layout: a MaterialCardView root holding five required MTextViews. bind
 * looks up textViewAddress, textViewLikes, textViewPrice, textViewTitle and tvCoverage in that
 * order, casts the root only after all are found, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Holds the views of the row_m_provider layout.
 */
public final class RowMProviderBinding implements ViewBinding {
  /**
   * The card is the root itself, returned by getRoot; it is not one of the five views looked up.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MTextView textViewAddress;

  @NonNull
  public final MTextView textViewLikes;

  @NonNull
  public final MTextView textViewPrice;

  @NonNull
  public final MTextView textViewTitle;

  @NonNull
  public final MTextView tvCoverage;

  private RowMProviderBinding(@NonNull MaterialCardView rootView, @NonNull MTextView textViewAddress, @NonNull MTextView textViewLikes, @NonNull MTextView textViewPrice, @NonNull MTextView textViewTitle, @NonNull MTextView tvCoverage) {
    this.rootView = rootView;
    this.textViewAddress = textViewAddress;
    this.textViewLikes = textViewLikes;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
    this.tvCoverage = tvCoverage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but stays detached unless attachToParent asks for
    // addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_m_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMProviderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the five lookups, so leaving the block keeps the ID of the
    // lookup that failed.
    missingId: {
      // findChildViewById searches below the root, not the root itself.
      id = R.id.textViewAddress;
      MTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewLikes;
      MTextView textViewLikes = ViewBindings.findChildViewById(rootView, id);
      if (textViewLikes == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // Example: if only textViewTitle and tvCoverage are missing, the block is left here with id
      // set to R.id.textViewTitle, and tvCoverage is never looked up.
      id = R.id.textViewTitle;
      MTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvCoverage;
      MTextView tvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverage == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException, after all
      // five lookups succeed.
      return new RowMProviderBinding((MaterialCardView) rootView, textViewAddress, textViewLikes, textViewPrice, textViewTitle, tvCoverage);
    }
    // The failing ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
