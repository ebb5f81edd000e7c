/*
 * Inflates the doctor map layout and binds its single MapView under a FrameLayout root. inflate
 * always ends in bind, and bind is the only caller of the private constructor, so mapView is never
 * null in an instance.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.renrotix.mmodules.mhealth.doctors.R;

public final class FragmentMDoctorMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  private FragmentMDoctorMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching, when asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_doctor_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorMapBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block: the id constant is used directly both
    // for the lookup and for the error message.
    MapView mapView = (MapView) rootView.findViewById(R.id.mapView);
    if (mapView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mapView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast comes after the lookup, so a missing mapView is reported before a root
    // of the wrong type.
    return new FragmentMDoctorMapBinding((FrameLayout) rootView, mapView);
  }
}
