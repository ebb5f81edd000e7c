/*
 * Binds the row_service_search card layout to typed fields for its arrow image and service text.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by id and builds the object only if every lookup finds its view.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowServiceSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final MTextView tvService;

  /**
   * Private, so every instance comes from bind after both children have been found.
   */
  private RowServiceSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull MTextView tvService) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added with addView, so the returned root is the
    // card itself; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvService;
      MTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a MaterialCardView.
      return new RowServiceSearchBinding((MaterialCardView) rootView, ivArrow, tvService);
    }
    // Only the first missing id is reported: if ivArrow is absent, tvService is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
