/*
 * Binds the row_m_coverage layout, a ConstraintLayout with three text views for a coverage row's
 * title, coverage and deducible value. inflate creates the row and calls bind, which finds the
 * three views by id in order and throws a NullPointerException naming the first missing one.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView coverageTextView;

  /**
   * Name kept as in the layout id R.id.deducibleTextView; it is an MTextView like the other two.
   */
  @NonNull
  public final MTextView deducibleTextView;

  @NonNull
  public final MTextView titleTextView;

  private RowMCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView coverageTextView, @NonNull MTextView deducibleTextView,
      @NonNull MTextView titleTextView) {
    this.rootView = rootView;
    this.coverageTextView = coverageTextView;
    this.deducibleTextView = deducibleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params without
    // adding it; a RecyclerView adapter must pass false for attachToParent, since the list
    // attaches rows itself.
    View root = inflater.inflate(R.layout.row_m_coverage, parent, false);
    // With true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMCoverageBinding bind(@NonNull View rootView) {
    // id tracks the last lookup, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.coverageTextView;
      MTextView coverageTextView = (MTextView) rootView.findViewById(id);
      if (coverageTextView == null) {
        break missingId;
      }

      id = R.id.deducibleTextView;
      MTextView deducibleTextView = (MTextView) rootView.findViewById(id);
      if (deducibleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MTextView titleTextView = (MTextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root class throws ClassCastException.
      return new RowMCoverageBinding((ConstraintLayout) rootView, coverageTextView,
          deducibleTextView, titleTextView);
    }
    // Example: with coverageTextView present and deducibleTextView absent, id is
    // R.id.deducibleTextView here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
