/*
 * Binds the fragment_m_providers layout: a CoordinatorLayout root holding a map view and an
 * included layout bound as a nested LayoutMProvidersBinding. bind resolves the included layout
 * first, delegating its children to that binding's own bind, then finds the MapView; any missing
 * view ends in a NullPointerException naming it.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.renrotix.mmodules.mhealth.providers.R;

public final class FragmentMProvidersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as the root; bind assigns rootView itself here rather than looking
   * up a child.
   */
  @NonNull
  public final CoordinatorLayout colContainer;

  /**
   * The nested binding for the included layout; its views are reached as container.etSearch and so
   * on.
   */
  @NonNull
  public final LayoutMProvidersBinding container;

  @NonNull
  public final MapView mapView;

  private FragmentMProvidersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout colContainer, @NonNull LayoutMProvidersBinding container,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.colContainer = colContainer;
    this.container = container;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for this one, so it can never be the reported missing id.
      CoordinatorLayout colContainer = (CoordinatorLayout) rootView;

      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Runs LayoutMProvidersBinding.bind on the included root, which throws its own missing-view
      // error for any absent inner child before mapView is checked.
      LayoutMProvidersBinding binding_container = LayoutMProvidersBinding.bind(container);

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentMProvidersBinding((CoordinatorLayout) rootView, colContainer,
          binding_container, mapView);
    }
    // id here is R.id.container or R.id.mapView, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
