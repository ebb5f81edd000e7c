/*
 * Binds the fragment_m_history_virtual_point_service layout, whose ConstraintLayout root doubles
 * as the clContainer field. Beside it are two children: an MProgressBarLayout and a RecyclerView.
 * inflate builds the tree and calls bind. bind looks up only those two children, throwing a
 * NullPointerException with the resource name of the first one missing.
 */
package com.renrotix.app.modules.virtualpointservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.virtualpointservice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMHistoryVirtualPointServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvHistory;

  private FragmentMHistoryVirtualPointServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMHistoryVirtualPointServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMHistoryVirtualPointServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. The attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_history_virtual_point_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMHistoryVirtualPointServiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // clContainer is the root itself, not a looked-up child, so it can never trigger the
      // missing-id path. Here the cast to ConstraintLayout throws first if the root is another
      // type.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;
      id = R.id.pb;
      // The first id that can actually be missing is pb. If pb resolves but rvHistory does not, id
      // holds R.id.rvHistory at the break.
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // rootView and clContainer are the same object, so getRoot() and the clContainer field
      // return one ConstraintLayout.
      return new FragmentMHistoryVirtualPointServiceBinding((ConstraintLayout) rootView, clContainer,
          pb, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
