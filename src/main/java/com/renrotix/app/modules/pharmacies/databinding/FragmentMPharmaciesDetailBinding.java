/*
 * Binds fragment_m_pharmacies_detail, whose root is a NestedScrollView, to typed fields for a call
 * button, an image with its progress bar, a contact RecyclerView and eight MTextViews. bind is the
 * single path to an instance: both inflate overloads inflate the layout and pass its root to it.
 * It checks each required view in a fixed order, stops at the first one not found and throws a
 * NullPointerException carrying that view's resource name. Only when every view is present does
 * the private constructor run. The root is stored twice, as rootView and as nsContainer.
 */
package com.renrotix.app.modules.pharmacies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.pharmacies.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMPharmaciesDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btCall;

  @NonNull
  public final ImageView ivPharmacy;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final MTextView tvAddress;

  @NonNull
  public final MTextView tvDistribution;

  @NonNull
  public final MTextView tvPhone;

  @NonNull
  public final MTextView tvTextView;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvTitleAddress;

  @NonNull
  public final MTextView tvTitleDistribution;

  private FragmentMPharmaciesDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton btCall, @NonNull ImageView ivPharmacy, @NonNull NestedScrollView nsContainer,
      @NonNull ProgressBar pbImg, @NonNull RecyclerView rvContact, @NonNull MTextView tvAddress,
      @NonNull MTextView tvDistribution, @NonNull MTextView tvPhone, @NonNull MTextView tvTextView,
      @NonNull MTextView tvTitle, @NonNull MTextView tvTitleAddress,
      @NonNull MTextView tvTitleDistribution) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.ivPharmacy = ivPharmacy;
    this.nsContainer = nsContainer;
    this.pbImg = pbImg;
    this.rvContact = rvContact;
    this.tvAddress = tvAddress;
    this.tvDistribution = tvDistribution;
    this.tvPhone = tvPhone;
    this.tvTextView = tvTextView;
    this.tvTitle = tvTitle;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleDistribution = tvTitleDistribution;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMPharmaciesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so no parent supplies layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMPharmaciesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case; a non-null parent still supplies layout params,
    // and only the addView below attaches the view.
    View root = inflater.inflate(R.layout.fragment_m_pharmacies_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMPharmaciesDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after any break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btCall;
      MButton btCall = ViewBindings.findChildViewById(rootView, id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.ivPharmacy;
      ImageView ivPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacy == null) {
        break missingId;
      }

      // nsContainer is the root itself rather than a looked-up child, so it is not null-checked;
      // the cast throws ClassCastException if the root is of another type.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.rvContact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistribution;
      MTextView tvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribution == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTextView;
      MTextView tvTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAddress;
      MTextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tvTitleDistribution;
      MTextView tvTitleDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDistribution == null) {
        break missingId;
      }

      // This cast of the same root repeats the one made for nsContainer above, so by this point it
      // cannot fail.
      return new FragmentMPharmaciesDetailBinding((NestedScrollView) rootView, btCall, ivPharmacy,
          nsContainer, pbImg, rvContact, tvAddress, tvDistribution, tvPhone, tvTextView, tvTitle,
          tvTitleAddress, tvTitleDistribution);
    }
    // For example, if every view up to tvPhone is found but tvTextView is not, id is tvTextView
    // and the message ends with its resource name; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
