/*
 * Wraps the week day layout in a typed holder for its LinearLayout root and a single MTextView,
 * tvWeekday. inflate builds the view and passes it to bind, which requires tvWeekday to be present
 * and otherwise throws, naming its id.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvWeekday;

  private LayoutWeekDayBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvWeekday) {
    this.rootView = rootView;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the returned root. addView below attaches it when
    // asked and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With a single lookup, any failure here reports tvWeekday; a found view whose type is not
      // MTextView throws a ClassCastException on assignment.
      id = R.id.tvWeekday;
      MTextView tvWeekday = rootView.findViewById(id);
      if (tvWeekday == null) {
        break missingId;
      }

      return new LayoutWeekDayBinding((LinearLayout) rootView, tvWeekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
