/*
 * Binds the m_row_average_plan layout, a ConstraintLayout row holding an MCircularProgress and
 * three MTextViews. inflate builds the row and passes it to bind, which finds the four views by id
 * in turn and either returns a binding holding them or throws for the first that is absent.
 */
package com.renrotix.mmodules.healthplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.healthplan.R;
import com.renrotix.v4.mcore.ui.components.MCircularProgress;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowAveragePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MCircularProgress pbCircle;

  @NonNull
  public final MTextView tvProgress;

  @NonNull
  public final MTextView tvSubtitle;

  @NonNull
  public final MTextView tvTitle;

  private MRowAveragePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MCircularProgress pbCircle, @NonNull MTextView tvProgress,
      @NonNull MTextView tvSubtitle, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.pbCircle = pbCircle;
    this.tvProgress = tvProgress;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowAveragePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowAveragePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets layout parameters come from the parent without adding the
    // row. Only attachToParent true adds it, and then parent must not be null.
    @NonNull View root = inflater.inflate(R.layout.m_row_average_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowAveragePlanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookups run in the order pbCircle, tvProgress, tvSubtitle, tvTitle, and this order
      // decides which id is reported when more than one is missing.
      id = R.id.pbCircle;
      MCircularProgress pbCircle = rootView.findViewById(id);
      if (pbCircle == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      MTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MRowAveragePlanBinding((ConstraintLayout) rootView, pbCircle, tvProgress,
          tvSubtitle, tvTitle);
    }
    // Example: a row lacking both tvSubtitle and tvTitle breaks at tvSubtitle, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
