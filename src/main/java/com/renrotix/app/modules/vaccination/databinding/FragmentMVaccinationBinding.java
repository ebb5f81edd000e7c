/*
 * Binds the fragment_m_vaccination layout, a NestedScrollView root with ten required descendants.
 * These are a FrameLayout, an ImageView, two kinds of progress view and six MTextViews. inflate
 * builds the tree and hands the root to bind. bind resolves each id in declaration order, stopping
 * at the first absent one and reporting its resource name in a NullPointerException. The holder is
 * constructed only after every lookup succeeds, so each public field refers to a live view of the
 * same inflated tree.
 */
package com.renrotix.app.modules.vaccination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.vaccination.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMVaccinationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flFont;

  @NonNull
  public final ImageView ivImage;

  /**
   * pb is an MProgressBarLayout while pbImage is a standard ProgressBar, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final MTextView tvDescriptionFour;

  @NonNull
  public final MTextView tvDescriptionOne;

  @NonNull
  public final MTextView tvDescriptionThree;

  @NonNull
  public final MTextView tvDescriptionTwo;

  @NonNull
  public final MTextView tvEmail;

  @NonNull
  public final MTextView tvTitle;

  private FragmentMVaccinationBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flFont, @NonNull ImageView ivImage, @NonNull MProgressBarLayout pb,
      @NonNull ProgressBar pbImage, @NonNull MTextView tvDescriptionFour,
      @NonNull MTextView tvDescriptionOne, @NonNull MTextView tvDescriptionThree,
      @NonNull MTextView tvDescriptionTwo, @NonNull MTextView tvEmail, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.flFont = flFont;
    this.ivImage = ivImage;
    this.pb = pb;
    this.pbImage = pbImage;
    this.tvDescriptionFour = tvDescriptionFour;
    this.tvDescriptionOne = tvDescriptionOne;
    this.tvDescriptionThree = tvDescriptionThree;
    this.tvDescriptionTwo = tvDescriptionTwo;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, no attach. The root therefore has no layout params from a
   * container until something adds it.
   */
  @NonNull
  public static FragmentMVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps layout params correct and leaves attaching to the
    // explicit addView. That requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_vaccination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMVaccinationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // The order of checks decides which id is reported. If both tvDescriptionFour and tvEmail were
    // absent, the break at tvDescriptionFour fires first, and only that id appears in the message.
    missingId: {
      id = R.id.flFont;
      FrameLayout flFont = ViewBindings.findChildViewById(rootView, id);
      if (flFont == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImage;
      ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.tvDescriptionFour;
      MTextView tvDescriptionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFour == null) {
        break missingId;
      }

      id = R.id.tvDescriptionOne;
      MTextView tvDescriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOne == null) {
        break missingId;
      }

      id = R.id.tvDescriptionThree;
      MTextView tvDescriptionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionThree == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTwo;
      MTextView tvDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type makes this cast throw even though
      // every child was found.
      return new FragmentMVaccinationBinding((NestedScrollView) rootView, flFont, ivImage, pb,
          pbImage, tvDescriptionFour, tvDescriptionOne, tvDescriptionThree, tvDescriptionTwo,
          tvEmail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
