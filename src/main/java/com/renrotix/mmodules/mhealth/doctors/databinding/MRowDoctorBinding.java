/*
 * Binds one doctor list row whose root is a MaterialCardView, giving typed access to a background
 * ConstraintLayout, three image views and four text views. The inflate overloads build the row
 * from its layout and pass it to bind. bind resolves all eight children by id and constructs the
 * binding once each is found. A list adapter would inflate this per row and keep the binding to
 * refill the same views. If any id is absent, bind throws naming that view's resource.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowDoctorBinding implements ViewBinding {
  /**
   * The root's static type is MaterialCardView, and getRoot returns that type, so callers can use
   * card methods on it without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final MTextView textViewPlace;

  @NonNull
  public final MTextView textViewRanking;

  @NonNull
  public final MTextView textViewSpecialty;

  @NonNull
  public final MTextView textViewTitle;

  private MRowDoctorBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewLike,
      @NonNull MTextView textViewPlace, @NonNull MTextView textViewRanking,
      @NonNull MTextView textViewSpecialty, @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageViewLike = imageViewLike;
    this.textViewPlace = textViewPlace;
    this.textViewRanking = textViewRanking;
    this.textViewSpecialty = textViewSpecialty;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies the LayoutParams type for the card's layout attributes
    // even though it is not attached here. This matters for rows whose width or margins come from
    // the list container.
    View root = inflater.inflate(R.layout.m_row_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in declaration order; the first null one ends the block with id set to
    // that view. For example, if only imageViewLike is missing, the three views before it are
    // found, imageViewLike fails, and the four text views are never searched.
    missingId: {
      id = R.id.clBackground;
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      ImageView imageViewLike = rootView.findViewById(id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.textViewPlace;
      MTextView textViewPlace = rootView.findViewById(id);
      if (textViewPlace == null) {
        break missingId;
      }

      id = R.id.textViewRanking;
      MTextView textViewRanking = rootView.findViewById(id);
      if (textViewRanking == null) {
        break missingId;
      }

      id = R.id.textViewSpecialty;
      MTextView textViewSpecialty = rootView.findViewById(id);
      if (textViewSpecialty == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The MaterialCardView cast is reached only after every child lookup succeeds. A root of
      // another type therefore fails with ClassCastException, not the missing-view message.
      return new MRowDoctorBinding((MaterialCardView) rootView, clBackground, imageView, imageView3,
          imageViewLike, textViewPlace, textViewRanking, textViewSpecialty, textViewTitle);
    }
    // The resource name of the failed id is appended to a fixed prefix to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
