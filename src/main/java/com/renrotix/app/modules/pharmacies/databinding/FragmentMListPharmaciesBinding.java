/*
 * Binds fragment_m_list_pharmacies, a CoordinatorLayout root holding an included pharmacy panel, a
 * MapView and a progress layout. bind looks the views up in a fixed order. It hands the included
 * panel's root to LayoutMPharmacyBinding.bind, so the panel's own required children are checked
 * there, and a failure among them comes out of that call. The root also serves as colContainer.
 */
package com.renrotix.app.modules.pharmacies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.renrotix.app.modules.pharmacies.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMListPharmaciesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout colContainer;

  @NonNull
  public final LayoutMPharmacyBinding container;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MProgressBarLayout pb;

  private FragmentMListPharmaciesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout colContainer, @NonNull LayoutMPharmacyBinding container,
      @NonNull MapView mapView, @NonNull MProgressBarLayout pb) {
    this.rootView = rootView;
    this.colContainer = colContainer;
    this.container = container;
    this.mapView = mapView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMListPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMListPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens below, and it requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_m_list_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMListPharmaciesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // colContainer is the root view itself rather than a looked-up child, so it needs no null
      // check; the cast fails with ClassCastException on any other root type.
      CoordinatorLayout colContainer = (CoordinatorLayout) rootView;
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The nested binding throws its own NullPointerException if etSearch, recyclerView or
      // textView is absent inside the included view.
      LayoutMPharmacyBinding containerBinding = LayoutMPharmacyBinding.bind(container);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new FragmentMListPharmaciesBinding((CoordinatorLayout) rootView, colContainer,
          containerBinding, mapView, pb);
    }
    // id holds whichever lookup failed first; for example, if container exists but mapView is
    // missing, the message names mapView and pb is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
