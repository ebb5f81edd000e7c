/*
 * Binds row_m_pharmacy_contact, a ConstraintLayout root with an ImageView and two MTextViews. The
 * inflate overloads feed bind, which looks up MImageView2, tvName and tvPosition in that order. It
 * throws a NullPointerException naming the first missing view and otherwise builds the binding.
 */
package com.renrotix.app.modules.pharmacies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.pharmacies.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMPharmacyContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like its id, R.id.MImageView2, which bind looks up first.
   */
  @NonNull
  public final ImageView MImageView2;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPosition;

  private RowMPharmacyContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView MImageView2, @NonNull MTextView tvName, @NonNull MTextView tvPosition) {
    this.rootView = rootView;
    this.MImageView2 = MImageView2;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMPharmacyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMPharmacyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.row_m_pharmacy_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMPharmacyContactBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only on the failure path.
    int id;
    missingId: {
      id = R.id.MImageView2;
      ImageView MImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (MImageView2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      MTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowMPharmacyContactBinding((ConstraintLayout) rootView, MImageView2, tvName,
          tvPosition);
    }
    // For example, with MImageView2 and tvName present but tvPosition absent, the message carries
    // tvPosition's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
