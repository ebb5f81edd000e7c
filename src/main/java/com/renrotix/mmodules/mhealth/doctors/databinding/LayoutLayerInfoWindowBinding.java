/*
 * Inflates the map info window layout, a Mapbox BubbleLayout root holding a title and a
 * description text, and binds both texts. inflate ends in bind, which searches for the description
 * first and then the title. It throws on the first one absent before any instance is made.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutLayerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootView;

  @NonNull
  public final MTextView infoWindowDescription;

  @NonNull
  public final MTextView infoWindowTitle;

  private LayoutLayerInfoWindowBinding(@NonNull BubbleLayout rootView,
      @NonNull MTextView infoWindowDescription, @NonNull MTextView infoWindowTitle) {
    this.rootView = rootView;
    this.infoWindowDescription = infoWindowDescription;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayerInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the BubbleLayout root rather than the parent, which
    // is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_layer_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayerInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids here are snake case while the fields are camel case. Renaming the id in
      // the layout means changing this constant, and the field name is independent of it.
      id = R.id.info_window_description;
      MTextView infoWindowDescription = (MTextView) rootView.findViewById(id);
      // The description is searched before the title, so when both are absent the message names
      // info_window_description.
      if (infoWindowDescription == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      MTextView infoWindowTitle = (MTextView) rootView.findViewById(id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      // The BubbleLayout cast runs after both lookups; a root of any other type throws
      // ClassCastException here.
      return new LayoutLayerInfoWindowBinding((BubbleLayout) rootView, infoWindowDescription,
          infoWindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
