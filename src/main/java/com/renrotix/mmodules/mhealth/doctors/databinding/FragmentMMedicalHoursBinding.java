/*
 * Inflates the medical hours layout, a NestedScrollView wrapping one LinearLayout, and binds that
 * LinearLayout as lyContent. bind is the single path to the private constructor, so lyContent is
 * never null in an instance.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;

public final class FragmentMMedicalHoursBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lyContent;

  private FragmentMMedicalHoursBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lyContent) {
    this.rootView = rootView;
    this.lyContent = lyContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_m_medical_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalHoursBinding bind(@NonNull View rootView) {
    // A single lookup, so the id constant serves directly for both the search and the error
    // message, with no labeled block.
    LinearLayout lyContent = (LinearLayout) rootView.findViewById(R.id.lyContent);
    if (lyContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lyContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to NestedScrollView only after lyContent is found; any other root type
    // throws ClassCastException here.
    return new FragmentMMedicalHoursBinding((NestedScrollView) rootView, lyContent);
  }
}
