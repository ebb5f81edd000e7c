/*
 * Binds layout_m_pharmacy, a ConstraintLayout root holding a search field, a RecyclerView and a
 * text view. It can be inflated on its own, or bind alone can wrap a view inflated elsewhere, as
 * FragmentMListPharmaciesBinding does for its container child. Lookups run in a fixed order, and
 * the first missing view ends bind with a NullPointerException that names it.
 */
package com.renrotix.app.modules.pharmacies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.pharmacies.R;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMPharmacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEditText etSearch;

  /**
   * Holds the same view as rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView textView;

  private LayoutMPharmacyBinding(@NonNull ConstraintLayout rootView, @NonNull MEditText etSearch,
      @NonNull ConstraintLayout layoutBottom, @NonNull RecyclerView recyclerView,
      @NonNull MTextView textView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent only supplies layout params until
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_m_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMPharmacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      MEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root itself is used for layoutBottom, so no lookup or null check applies; a root of
      // another type throws ClassCastException here, before recyclerView is searched.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutMPharmacyBinding((ConstraintLayout) rootView, etSearch, layoutBottom,
          recyclerView, textView);
    }
    // id holds the failing lookup, for example etSearch if the search field is absent, because the
    // break leaves before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
