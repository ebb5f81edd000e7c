/*
 * Binds the add-card fragment layout, whose root is a RelativeLayout holding a text view, a send
 * button, a name field, a photo ImageView with its ProgressBar, and pb. inflate builds the views
 * and bind resolves each child by id in field order, throwing a NullPointerException that names
 * the first id it cannot find. rlContainer is not looked up at all: it is the root itself, so it
 * and getRoot return the same object.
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
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMMyCardAonAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etName;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbPhoto;

  /**
   * Same object as rootView; bind takes it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Private, so every instance comes from bind once all six lookups have returned non-null views.
   */
  private FragmentMMyCardAonAddBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView2, @NonNull MButton btSend, @NonNull MEditText etName,
      @NonNull ImageView ivPhoto, @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbPhoto,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.MTextView2 = MTextView2;
    this.btSend = btSend;
    this.etName = etName;
    this.ivPhoto = ivPhoto;
    this.pb = pb;
    this.pbPhoto = pbPhoto;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMyCardAonAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMyCardAonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent; the
    // optional attach happens by hand just after, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_m_my_card_aon_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMyCardAonAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // The first null in this order decides the message, so a layout missing both etName and
      // pbPhoto reports etName.
      id = R.id.MTextView2;
      MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etName;
      MEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // rlContainer is cast from the root rather than found by id, so it never sets id and can
      // never be the view the exception names; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new FragmentMMyCardAonAddBinding((RelativeLayout) rootView, MTextView2, btSend, etName,
          ivPhoto, pb, pbPhoto, rlContainer);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for example
    // one ending in id/pbPhoto when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
