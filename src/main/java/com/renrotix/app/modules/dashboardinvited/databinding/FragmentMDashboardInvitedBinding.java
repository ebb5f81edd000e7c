/*
 * Binds the fragment_m_dashboard_invited layout: two MTextViews, a settings ImageView, a Mapbox
 * MapView and an included layout_m_app_providers layout, all under a ConstraintLayout root. The
 * included layout is not a plain view field. bind finds its root and delegates to
 * LayoutMAppProvidersBinding.bind, so the result nests that holder as container. A missing view,
 * whether in this layout or inside the included one, ends binding with a NullPointerException
 * naming it.
 */
package com.renrotix.app.modules.dashboardinvited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.renrotix.app.modules.dashboardinvited.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMDashboardInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  /**
   * Same object as the root returned by getRoot; no separate lookup backs it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LayoutMAppProvidersBinding container;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final MapView mapView;

  private FragmentMDashboardInvitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView2,
      @NonNull ConstraintLayout clContainer, @NonNull LayoutMAppProvidersBinding container,
      @NonNull ImageView ivSetting, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.clContainer = clContainer;
    this.container = container;
    this.ivSetting = ivSetting;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDashboardInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDashboardInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_dashboard_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDashboardInvitedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView2 == null) {
        break missingId;
      }

      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.container;
      // Found as a plain View; the nested bind casts it to ConstraintLayout and looks up its own
      // children.
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // If a view inside the nested layout is missing, the exception thrown there propagates out
      // of this bind carrying the nested id, and ivSetting and mapView are never looked up.
      LayoutMAppProvidersBinding containerBinding = LayoutMAppProvidersBinding.bind(container);

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only after all five lookups and the nested bind succeeded.
      return new FragmentMDashboardInvitedBinding((ConstraintLayout) rootView, MTextView,
          MTextView2, clContainer, containerBinding, ivSetting, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
