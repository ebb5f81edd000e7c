/*
 * Binds the layout_m_providers layout: a ConstraintLayout with a search field, a filter icon, a
 * progress bar layout, a RecyclerView and a label. It is used both alone through inflate and as
 * the nested part of FragmentMProvidersBinding, whose bind passes the included root to this
 * class's bind. Each child is found by id in order, and a missing one stops binding with a
 * NullPointerException naming that id.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final ImageView imageViewFilter;

  /**
   * The same object as the root; bind fills it from rootView, not from a lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * A component from the shared UI module, looked up and cast like the other children.
   */
  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView textView;

  private LayoutMProvidersBinding(@NonNull ConstraintLayout rootView, @NonNull MEditText etSearch,
      @NonNull ImageView imageViewFilter, @NonNull ConstraintLayout layoutBottom,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView recyclerView,
      @NonNull MTextView textView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageViewFilter = imageViewFilter;
    this.layoutBottom = layoutBottom;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done once below when requested.
    View root = inflater.inflate(R.layout.layout_m_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      MEditText etSearch = (MEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageViewFilter;
      ImageView imageViewFilter = (ImageView) rootView.findViewById(id);
      if (imageViewFilter == null) {
        break missingId;
      }

      // Assigned between the lookups but does not touch id, so a later failure still reports the
      // right view.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = (MTextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else the cast throws ClassCastException; when nested,
      // that root is the included view found under R.id.container.
      return new LayoutMProvidersBinding((ConstraintLayout) rootView, etSearch, imageViewFilter,
          layoutBottom, pb, recyclerView, textView);
    }
    // Example: if the root lacks pb, id is R.id.pb at this point and its full resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
