/*
 * Gives typed access to the layout_m_app_providers views: a search MEditText, a progress layout, a
 * RecyclerView and an MTextView, under a ConstraintLayout root that is also exposed as
 * layoutBottom. It can be bound on its own through inflate or bind.
 * FragmentMDashboardInvitedBinding also binds it from an already inflated container view, so bind
 * is the entry point in both cases.
 */
package com.renrotix.app.modules.dashboardinvited.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.dashboardinvited.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMAppProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEditText etSearch;

  /**
   * Not a child: it holds the same object as rootView, so changes made through it act on the whole
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView textView;

  private LayoutMAppProvidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MEditText etSearch, @NonNull ConstraintLayout layoutBottom,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView recyclerView,
      @NonNull MTextView textView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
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
  public static LayoutMAppProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMAppProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_m_app_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMAppProvidersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Lookups run etSearch, pb, recyclerView, textView; the id left after a break is the first of
    // these found null.
    missingId: {
      id = R.id.etSearch;
      MEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Taken straight from the root, so it cannot be missing; a root that is not a
      // ConstraintLayout fails here with ClassCastException before pb is searched.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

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

      id = R.id.textView;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutMAppProvidersBinding((ConstraintLayout) rootView, etSearch, layoutBottom, pb,
          recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
