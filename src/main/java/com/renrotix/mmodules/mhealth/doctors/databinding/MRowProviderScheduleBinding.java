/*
 * Binds one provider row with a CardView root and four children: an image and title, address and
 * price text views. Inflating builds the row from its layout, and bind resolves each child by id
 * before the private constructor stores them in final fields. A missing child stops binding with a
 * NullPointerException naming that child's resource. The root is typed as the androidx CardView,
 * so getRoot gives card access directly.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowProviderScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView textViewAddress;

  @NonNull
  public final MTextView textViewPrice;

  @NonNull
  public final MTextView textViewTitle;

  private MRowProviderScheduleBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull MTextView textViewAddress, @NonNull MTextView textViewPrice,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewAddress = textViewAddress;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowProviderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowProviderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the card's layout parameters here. Adding it to parent is
    // left to the following branch, so the inflater returns the card rather than the parent.
    View root = inflater.inflate(R.layout.m_row_provider_schedule, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers attaching must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowProviderScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups go imageView, textViewAddress, textViewPrice, textViewTitle. A layout
    // lacking textViewPrice and textViewTitle reports textViewPrice, since the block exits at the
    // first null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MTextView textViewAddress = rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting to CardView comes after every lookup has passed, so a wrong root type surfaces as
      // ClassCastException.
      return new MRowProviderScheduleBinding((CardView) rootView, imageView, textViewAddress,
          textViewPrice, textViewTitle);
    }
    // The resource name is recovered from id, which still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
