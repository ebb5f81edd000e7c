/*
 * Binds the fragment layout fragment_m_coverage_aon to typed fields for a text view, the
 * container, pb and the rvCoverage list. inflate builds the tree and hands its root to bind. bind
 * finds each required child in a fixed order and builds the holder only if all of them are
 * present. The holder is immutable, so its references stay tied to the one view tree they were
 * bound from.
 */
package com.renrotix.app.modules.coverageaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.coverageaon.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMCoverageAonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView1;

  /**
   * Holds the same object as the root, because bind casts rootView itself into this field, so
   * clContainer and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvCoverage;

  private FragmentMCoverageAonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView1, @NonNull ConstraintLayout clContainer,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvCoverage) {
    this.rootView = rootView;
    this.MTextView1 = MTextView1;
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
  public static FragmentMCoverageAonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMCoverageAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins parent through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_coverage_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMCoverageAonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.MTextView1;
      MTextView MTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView1 == null) {
        break missingId;
      }

      // clContainer is not looked up by ID; the root view doubles as the container. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException, not the missing-view
      // message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvCoverage;
      RecyclerView rvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (rvCoverage == null) {
        break missingId;
      }

      return new FragmentMCoverageAonBinding((ConstraintLayout) rootView, MTextView1, clContainer,
          pb, rvCoverage);
    }
    // Reached only by a break, with id left at the first lookup that came back null. For example,
    // a layout lacking rvCoverage but holding the other views reports rvCoverage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
