/*
 * Gives typed access to the views of fragment_m_refund_request: a ConstraintLayout root, an
 * MProgressBarLayout, a RecyclerView and a TabLayout. Either inflate overload builds the view tree
 * and hands it to bind. bind returns the binding only when pb, rvRequest and tlTitles are all
 * found, and otherwise throws a NullPointerException naming the missing id. clContainer is the
 * root itself.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMRefundRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final TabLayout tlTitles;

  private FragmentMRefundRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvRequest, @NonNull TabLayout tlTitles) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvRequest = rvRequest;
    this.tlTitles = tlTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_m_refund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRefundRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child is present.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvRequest;
      RecyclerView rvRequest = rootView.findViewById(id);
      if (rvRequest == null) {
        break missingId;
      }

      id = R.id.tlTitles;
      TabLayout tlTitles = rootView.findViewById(id);
      if (tlTitles == null) {
        break missingId;
      }

      return new FragmentMRefundRequestBinding((ConstraintLayout) rootView, clContainer, pb,
          rvRequest, tlTitles);
    }
    // If the TabLayout is absent, for example, the message ends in id/tlTitles. If both pb and
    // tlTitles are absent, only pb is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
