/*
 * Binds the fragment_m_provider_detail layout, a CoordinatorLayout holding a provider's title,
 * address, phone, rate, image, a web button, two tab labels with their views, and a RecyclerView.
 * inflate creates the tree and defers to bind, which looks up each of the eleven children by id in
 * a fixed order and keeps them in final public fields. A missing child aborts the whole binding
 * with a NullPointerException naming the first id not found, so no partly filled binding is ever
 * returned.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMProviderDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MTextView addressTextView;

  @NonNull
  public final MTextView coverageTabTextView;

  /**
   * Typed as plain View, so any widget class with the coverageView id satisfies the lookup; no
   * cast is applied.
   */
  @NonNull
  public final View coverageView;

  @NonNull
  public final MTextView phoneTextView;

  @NonNull
  public final ImageView providerImageView;

  @NonNull
  public final MTextView rateTextView;

  /**
   * This binding only finds the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView specialtiesTabTextView;

  /**
   * Like coverageView, a plain View that bind accepts without a cast.
   */
  @NonNull
  public final View specialtiesView;

  @NonNull
  public final MTextView titleTextView;

  @NonNull
  public final MButton webButton;

  private FragmentMProviderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MTextView addressTextView, @NonNull MTextView coverageTabTextView,
      @NonNull View coverageView, @NonNull MTextView phoneTextView,
      @NonNull ImageView providerImageView, @NonNull MTextView rateTextView,
      @NonNull RecyclerView recyclerView, @NonNull MTextView specialtiesTabTextView,
      @NonNull View specialtiesView, @NonNull MTextView titleTextView, @NonNull MButton webButton) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.coverageTabTextView = coverageTabTextView;
    this.coverageView = coverageView;
    this.phoneTextView = phoneTextView;
    this.providerImageView = providerImageView;
    this.rateTextView = rateTextView;
    this.recyclerView = recyclerView;
    this.specialtiesTabTextView = specialtiesTabTextView;
    this.specialtiesView = specialtiesView;
    this.titleTextView = titleTextView;
    this.webButton = webButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_m_provider_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMProviderDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails the message below reports that
    // exact view.
    int id;
    missingId: {
      id = R.id.addressTextView;
      MTextView addressTextView = (MTextView) rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.coverageTabTextView;
      MTextView coverageTabTextView = (MTextView) rootView.findViewById(id);
      if (coverageTabTextView == null) {
        break missingId;
      }

      id = R.id.coverageView;
      // Not cast because the field is a plain View; only its presence is checked.
      View coverageView = rootView.findViewById(id);
      if (coverageView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      MTextView phoneTextView = (MTextView) rootView.findViewById(id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.providerImageView;
      ImageView providerImageView = (ImageView) rootView.findViewById(id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      MTextView rateTextView = (MTextView) rootView.findViewById(id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.specialtiesTabTextView;
      MTextView specialtiesTabTextView = (MTextView) rootView.findViewById(id);
      if (specialtiesTabTextView == null) {
        break missingId;
      }

      id = R.id.specialtiesView;
      View specialtiesView = rootView.findViewById(id);
      if (specialtiesView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MTextView titleTextView = (MTextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webButton;
      MButton webButton = (MButton) rootView.findViewById(id);
      if (webButton == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of another class throws ClassCastException
      // even though all children were found.
      return new FragmentMProviderDetailBinding((CoordinatorLayout) rootView, addressTextView,
          coverageTabTextView, coverageView, phoneTextView, providerImageView, rateTextView,
          recyclerView, specialtiesTabTextView, specialtiesView, titleTextView, webButton);
    }
    // Example: if every view up to phoneTextView exists but providerImageView does not, id equals
    // R.id.providerImageView here and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
