/*
 * Binds the fragment_add_providers layout: a ConstraintLayout root, also exposed as clContainer,
 * with a search field, a progress layout and two separate RecyclerViews. bind casts the root
 * first, then looks up etSearch, pb, recyclerView and rvSelected in that order, and stops at the
 * first one missing.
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
 * Holds the views of the fragment_add_providers layout.
 */
public final class FragmentAddProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; the cast in bind assigns the root here, since a child lookup
   * never matches the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, separate from recyclerView, found by its own ID.
   */
  @NonNull
  public final RecyclerView rvSelected;

  private FragmentAddProvidersBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull MEditText etSearch, @NonNull MProgressBarLayout pb, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSelected) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etSearch = etSearch;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.rvSelected = rvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with params from parent, then attached here only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here each lookup sets id first; a failed lookup breaks out with id naming that view.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the three earlier views are found; a layout lacking both recyclerView
      // and rvSelected reports recyclerView.
      id = R.id.rvSelected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      return new FragmentAddProvidersBinding((ConstraintLayout) rootView, clContainer, etSearch, pb, recyclerView, rvSelected);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
