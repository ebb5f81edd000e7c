/*
 * Binds the fragment layout that shows a saved card, with a RelativeLayout root holding text
 * views, a photo ImageView with its ProgressBar, and pb. inflate builds the views from the layout
 * and passes the root to bind. bind resolves six children by id in field order and throws a
 * NullPointerException naming the first one missing. rlContainer is the root itself, so it needs
 * no lookup.
 */
package com.renrotix.app.modules.mycardaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.mycardaon.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMMyCardAonShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbPhoto;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvDeleteCard;

  @NonNull
  public final MTextView tvNameCard;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private FragmentMMyCardAonShowBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView3, @NonNull ImageView ivPhoto, @NonNull MProgressBarLayout pb,
      @NonNull ProgressBar pbPhoto, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvDeleteCard, @NonNull MTextView tvNameCard) {
    this.rootView = rootView;
    this.MTextView3 = MTextView3;
    this.ivPhoto = ivPhoto;
    this.pb = pb;
    this.pbPhoto = pbPhoto;
    this.rlContainer = rlContainer;
    this.tvDeleteCard = tvDeleteCard;
    this.tvNameCard = tvNameCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMyCardAonShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMyCardAonShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attach is false; the optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_my_card_aon_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMyCardAonShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both ivPhoto and tvNameCard
      // are absent only ivPhoto is reported.
      id = R.id.MTextView3;
      MTextView MTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbPhoto;
      ProgressBar pbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbPhoto == null) {
        break missingId;
      }

      // rlContainer comes from a cast, not a lookup, so no break can follow it; id keeps
      // R.id.pbPhoto until the next line sets R.id.tvDeleteCard. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvDeleteCard;
      MTextView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      id = R.id.tvNameCard;
      MTextView tvNameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCard == null) {
        break missingId;
      }

      return new FragmentMMyCardAonShowBinding((RelativeLayout) rootView, MTextView3, ivPhoto, pb,
          pbPhoto, rlContainer, tvDeleteCard, tvNameCard);
    }
    // Example: with only tvDeleteCard absent, the four lookups before it succeed, id stays at
    // R.id.tvDeleteCard, and the message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
