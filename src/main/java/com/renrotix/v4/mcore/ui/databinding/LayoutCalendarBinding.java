/*
 * Wraps the calendar layout in a typed holder for its root LinearLayout and the two child
 * LinearLayouts lyContentDay and lyWeekdays. Both inflate overloads inflate the layout and hand it
 * to bind. bind looks up each child by id and throws if one is absent, so every instance holds all
 * three views.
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

public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyContentDay;

  @NonNull
  public final LinearLayout lyWeekdays;

  private LayoutCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContentDay, @NonNull LinearLayout lyWeekdays) {
    this.rootView = rootView;
    this.lyContentDay = lyContentDay;
    this.lyWeekdays = lyWeekdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters. If
    // attachToParent is true and parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lyContentDay;
      LinearLayout lyContentDay = rootView.findViewById(id);
      if (lyContentDay == null) {
        break missingId;
      }

      id = R.id.lyWeekdays;
      LinearLayout lyWeekdays = rootView.findViewById(id);
      if (lyWeekdays == null) {
        break missingId;
      }

      return new LayoutCalendarBinding((LinearLayout) rootView, lyContentDay, lyWeekdays);
    }
    // id still holds the lookup that failed; if lyContentDay is found but lyWeekdays is missing,
    // the message names lyWeekdays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
