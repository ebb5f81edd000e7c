/*
 * Holds the views of one m_row_contact item under a MaterialCardView root. These are three image
 * views, a phone row layout, an image progress bar, and text views for email, name, phone and
 * position. inflate builds the item and passes it to bind. bind looks up all nine child views by
 * id in declaration order and stops at the first one that is absent. Each field is set once in the
 * private constructor, so a bound instance always has every view present.
 */
package com.renrotix.mmodules.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.contacts.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowContactBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * imageView and imageView2 are distinct views with separate ids. Nothing in this class tells
   * them apart except which field holds them.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCellPhone;

  /**
   * Found by its own id, like the others. A layout that drops it fails bind even when
   * textViewPhone is present.
   */
  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView textViewEmail;

  @NonNull
  public final MTextView textViewName;

  @NonNull
  public final MTextView textViewPhone;

  @NonNull
  public final MTextView textViewPosition;

  /**
   * Takes ten views in the same order as the fields, and bind passes them by position. Three
   * parameters are ImageView and four are MTextView, so reordering same-typed parameters without
   * changing the call would swap views without any compile error.
   */
  private MRowContactBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView ivCellPhone, @NonNull LinearLayout lyPhone,
      @NonNull ProgressBar pbImg, @NonNull MTextView textViewEmail,
      @NonNull MTextView textViewName, @NonNull MTextView textViewPhone,
      @NonNull MTextView textViewPosition) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivCellPhone = ivCellPhone;
    this.lyPhone = lyPhone;
    this.pbImg = pbImg;
    this.textViewEmail = textViewEmail;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
    this.textViewPosition = textViewPosition;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater never attaches the card. addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.m_row_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivCellPhone;
      ImageView ivCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCellPhone == null) {
        break missingId;
      }

      id = R.id.lyPhone;
      LinearLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      MTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      MTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      MTextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewPosition == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root must be a MaterialCardView, or the
      // cast throws ClassCastException.
      return new MRowContactBinding((MaterialCardView) rootView, imageView, imageView2, ivCellPhone,
          lyPhone, pbImg, textViewEmail, textViewName, textViewPhone, textViewPosition);
    }
    // With lyPhone and textViewName both absent, the block exits at lyPhone, the fourth lookup,
    // and only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
