/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout containing an
 * MProgressBarLayout, a RecyclerView and a TabLayout. inflate inflates the layout detached, adds
 * it to a parent when asked, then calls bind. bind checks each required id in turn and throws,
 * naming the first id that is missing.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMMedicalRestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TabLayout tlTitles;

  private FragmentMMedicalRestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvRecord, @NonNull TabLayout tlTitles) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvRecord = rvRecord;
    this.tlTitles = tlTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalRestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalRestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that it returns the layout root, not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_medical_rest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalRestListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The root is cast to ConstraintLayout before any lookup. So a wrong root type throws
      // ClassCastException before any missing id could be reported.
      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tlTitles;
      TabLayout tlTitles = rootView.findViewById(id);
      if (tlTitles == null) {
        break missingId;
      }

      return new FragmentMMedicalRestListBinding((ConstraintLayout) rootView, clContainer, pb,
          rvRecord, tlTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
