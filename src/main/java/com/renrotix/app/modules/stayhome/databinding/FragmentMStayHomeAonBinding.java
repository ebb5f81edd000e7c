/*
 * Binds fragment_m_stay_home_aon to typed fields for its ConstraintLayout root, an
 * MProgressBarLayout and the rvCoverage RecyclerView. Unlike the other fields, clContainer is not
 * looked up: bind takes it from the root view itself, so clContainer and getRoot return the same
 * object. Both inflate overloads end in bind, which throws on the first missing child.
 */
package com.renrotix.app.modules.stayhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.stayhome.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMStayHomeAonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvCoverage;

  private FragmentMStayHomeAonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvCoverage) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvCoverage = rvCoverage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMStayHomeAonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMStayHomeAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_stay_home_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMStayHomeAonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only beneath rootView, not
      // rootView itself. This cast also means a root that is not a ConstraintLayout fails here
      // with ClassCastException, before any lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Reached only if the lookup above succeeded. id now switches, so a missing rvCoverage is
      // the ID reported.
      id = R.id.rvCoverage;
      RecyclerView rvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (rvCoverage == null) {
        break missingId;
      }

      return new FragmentMStayHomeAonBinding((ConstraintLayout) rootView, clContainer, pb,
          rvCoverage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
