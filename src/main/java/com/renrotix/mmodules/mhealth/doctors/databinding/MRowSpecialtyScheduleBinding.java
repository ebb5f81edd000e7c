/*
 * Binds one specialty row with a CardView root, two image views and three text views for rate,
 * specialty and title. The inflate overloads create the row and pass it to bind. bind finds each
 * child by id in declaration order and constructs the binding only when all five exist. If any
 * child is absent, bind throws a NullPointerException carrying that child's resource name, so a
 * returned binding has every field set.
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

public final class MRowSpecialtyScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MTextView textViewRate;

  @NonNull
  public final MTextView textViewSpecialty;

  @NonNull
  public final MTextView textViewTitle;

  private MRowSpecialtyScheduleBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull MTextView textViewRate,
      @NonNull MTextView textViewSpecialty, @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.textViewRate = textViewRate;
    this.textViewSpecialty = textViewSpecialty;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowSpecialtyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowSpecialtyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the card LayoutParams from parent, while the inflater
    // still returns the card itself for bind.
    View root = inflater.inflate(R.layout.m_row_specialty_schedule, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowSpecialtyScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Order is imageView, imageView4, textViewRate, textViewSpecialty, textViewTitle. If
    // imageView4 and textViewTitle were both missing, the exception names imageView4, and no text
    // view is searched at all.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      MTextView textViewRate = rootView.findViewById(id);
      if (textViewRate == null) {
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

      // The CardView cast runs only once all five children are found. A root of another type
      // therefore raises ClassCastException instead of the missing-view exception.
      return new MRowSpecialtyScheduleBinding((CardView) rootView, imageView, imageView4,
          textViewRate, textViewSpecialty, textViewTitle);
    }
    // id still holds the id whose lookup returned null, so its resource name identifies the
    // missing child in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
