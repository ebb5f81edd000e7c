/*
 * Binds a single row layout whose root is a MaterialCardView containing an ImageView, a
 * ProgressBar and an MTextView title. Rows are built either by the inflate overloads or by handing
 * an already inflated root to bind. bind finds the three children by id and throws a
 * NullPointerException that names the first one missing.
 */
package com.renrotix.app.modules.mycardaon.databinding;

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
import com.renrotix.app.modules.mycardaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMMyCardAonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so each instance comes from bind with all three children found.
   */
  private RowMMyCardAonBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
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
  public static RowMMyCardAonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMMyCardAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the row root is returned rather than parent; passing parent still gives
    // the row layout params from it, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_m_my_card_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMMyCardAonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups go ivImg, pbImg, tvTitle, and the first null ends the block with id still set to
    // that view.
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

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new RowMMyCardAonBinding((MaterialCardView) rootView, ivImg, pbImg, tvTitle);
    }
    // Example: if ivImg is found but pbImg is not, id is R.id.pbImg and the message ends with that
    // id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
