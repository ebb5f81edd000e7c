/*
 * Holds typed references to the card row laid out by m_row_special_benefit: an image view and
 * three text views under a CardView root. Either inflate overload builds the view hierarchy and
 * hands it to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when all four are present; otherwise it throws, naming the first missing id. Callers then read
 * the public fields or getRoot to fill the row.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.specialbenefits.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowSpecialBenefitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView textViewCopago;

  @NonNull
  public final MTextView textViewCoverage;

  @NonNull
  public final MTextView textViewTitle;

  private MRowSpecialBenefitBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull MTextView textViewCopago, @NonNull MTextView textViewCoverage,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewCopago = textViewCopago;
    this.textViewCoverage = textViewCoverage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowSpecialBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowSpecialBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so it happens only when asked for, and a true attachToParent needs a
    // non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.m_row_special_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowSpecialBenefitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      // findViewById on the root searches the whole subtree including the root itself, so a match
      // on the root's own id would also count here.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewCopago;
      MTextView textViewCopago = rootView.findViewById(id);
      if (textViewCopago == null) {
        break missingId;
      }

      id = R.id.textViewCoverage;
      MTextView textViewCoverage = rootView.findViewById(id);
      if (textViewCoverage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CardView; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new MRowSpecialBenefitBinding((CardView) rootView, imageView, textViewCopago,
          textViewCoverage, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
