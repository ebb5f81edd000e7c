/*
 * Binds the fragment_add_specialties layout: a ConstraintLayout root with a search field, a
 * progress layout and a RecyclerView. bind looks up etSearch, pb and recyclerView in that order
 * and throws a NullPointerException naming the first one missing; only when all three are found
 * does it cast the root and build the holder.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;

/**
 * Holds the views of the fragment_add_specialties layout.
 */
public final class FragmentAddSpecialtiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAddSpecialtiesBinding(@NonNull ConstraintLayout rootView, @NonNull MEditText etSearch, @NonNull MProgressBarLayout pb, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.pb = pb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSpecialtiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSpecialtiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent for layout params; attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.fragment_add_specialties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSpecialtiesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.etSearch;
      MEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Example: if etSearch and pb exist but recyclerView does not, id is R.id.recyclerView when
      // the block is left, and the message names that view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new FragmentAddSpecialtiesBinding((ConstraintLayout) rootView, etSearch, pb, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
