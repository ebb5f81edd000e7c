/*
 * Inflates the doctor list screen, a NestedScrollView holding a search field, a progress layout
 * and a RecyclerView of doctors, and binds those three views. inflate leads to bind, which checks
 * each id in turn and throws on the first one absent, so a built instance has all three fields
 * set.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;

/**
 * The fields are final and public, so callers read the views directly and cannot replace them
 * after bind.
 */
public final class FragmentMDoctorsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvDoctors;

  private FragmentMDoctorsBinding(@NonNull NestedScrollView rootView,
      @NonNull MEditText etSearch, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvDoctors) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.pb = pb;
    this.rvDoctors = rvDoctors;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so getRoot() has no container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; adding it to the parent, if
    // asked, follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_m_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the missing view. Example: with
    // etSearch present and pb absent, the message names R.id.pb and rvDoctors is never searched.
    missingId: {
      id = R.id.etSearch;
      MEditText etSearch = (MEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvDoctors;
      RecyclerView rvDoctors = (RecyclerView) rootView.findViewById(id);
      if (rvDoctors == null) {
        break missingId;
      }

      // The cast of the root to NestedScrollView comes last, after all three lookups have passed.
      return new FragmentMDoctorsBinding((NestedScrollView) rootView, etSearch, pb, rvDoctors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
