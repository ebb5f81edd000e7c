/*
 * Exposes typed fields for the views of fragment_m_app_provider_detail under a CoordinatorLayout
 * root: title, address, phone and rate MTextViews, an image, a RelativeLayout, a progress layout
 * and an MButton. inflate creates the layout and passes it to bind, and bind can also wrap a view
 * tree created elsewhere. bind resolves eight children in a fixed order and returns only when all
 * are found, so callers never receive a holder with a null field.
 */
package com.renrotix.app.modules.dashboardinvited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.dashboardinvited.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMAppProviderDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MTextView addressTextView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView phoneTextView;

  @NonNull
  public final ImageView providerImageView;

  @NonNull
  public final MTextView rateTextView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView titleTextView;

  @NonNull
  public final MButton webButton;

  private FragmentMAppProviderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MTextView addressTextView, @NonNull MProgressBarLayout pb,
      @NonNull MTextView phoneTextView, @NonNull ImageView providerImageView,
      @NonNull MTextView rateTextView, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView titleTextView, @NonNull MButton webButton) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.pb = pb;
    this.phoneTextView = phoneTextView;
    this.providerImageView = providerImageView;
    this.rateTextView = rateTextView;
    this.rlContainer = rlContainer;
    this.titleTextView = titleTextView;
    this.webButton = webButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMAppProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMAppProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards takes layout parameters from parent while
    // attachment stays under attachToParent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_m_app_provider_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMAppProviderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // The lookups run addressTextView, pb, phoneTextView, providerImageView, rateTextView,
    // rlContainer, titleTextView, webButton; a break leaves id at the first one that returned
    // null, and later ones are not searched. For example, with both pb and webButton absent, only
    // pb is reported.
    missingId: {
      id = R.id.addressTextView;
      MTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      MTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.providerImageView;
      ImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      MTextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webButton;
      MButton webButton = ViewBindings.findChildViewById(rootView, id);
      if (webButton == null) {
        break missingId;
      }

      // The root cast raises ClassCastException when the layout root is not a CoordinatorLayout;
      // none of the eight fields is the root itself, and each comes from a separate lookup.
      return new FragmentMAppProviderDetailBinding((CoordinatorLayout) rootView, addressTextView,
          pb, phoneTextView, providerImageView, rateTextView, rlContainer, titleTextView, webButton
          );
    }
    // The failing int id is converted to its resource name, such as package:id/webButton, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
