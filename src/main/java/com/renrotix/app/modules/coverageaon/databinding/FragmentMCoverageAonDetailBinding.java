/*
 * Binds the detail layout fragment_m_coverage_aon_detail, whose root is a NestedScrollView, to six
 * typed child fields: three text views, two frame layouts and the rvCoverage list. inflate builds
 * the tree and passes the root to bind. bind resolves the children one by one in declaration order
 * and either returns a complete immutable holder or throws, naming the first missing ID.
 */
package com.renrotix.app.modules.coverageaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.coverageaon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMCoverageAonDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RecyclerView rvCoverage;

  @NonNull
  public final MTextView tvAmount;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup succeeded.
   * Every holder therefore carries all seven views non-null.
   */
  private FragmentMCoverageAonDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull RecyclerView rvCoverage,
      @NonNull MTextView tvAmount, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.rvCoverage = rvCoverage;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMCoverageAonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMCoverageAonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still using parent for layout params.
    // The explicit addView then attaches it, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_m_coverage_aon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMCoverageAonDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    // No later lookup runs once one fails, so only the first absent ID is ever reported.
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.rvCoverage;
      RecyclerView rvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (rvCoverage == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentMCoverageAonDetailBinding((NestedScrollView) rootView, MTextView,
          frameLayout, frameLayout2, rvCoverage, tvAmount, tvTitle);
    }
    // getResourceName returns the package:type/entry form of the ID, so the message names the
    // exact layout entry that is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
