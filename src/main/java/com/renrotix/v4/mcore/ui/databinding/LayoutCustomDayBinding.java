/*
 * Wraps the custom day layout in a typed holder for the ConstraintLayout root, two ImageViews
 * (ivCurrentDay, ivCustomEvent) and the day TextView. bind looks up the three children by id,
 * throws on the first that is absent, and exposes the root a second time as lyCustomDay. Both
 * inflate overloads end in bind, and the constructor is private, so instances come only from bind.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.R;

public final class LayoutCustomDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrentDay;

  @NonNull
  public final ImageView ivCustomEvent;

  /**
   * This is the same object as rootView; bind assigns the root to it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout lyCustomDay;

  @NonNull
  public final TextView tvCustomDay;

  private LayoutCustomDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrentDay, @NonNull ImageView ivCustomEvent,
      @NonNull ConstraintLayout lyCustomDay, @NonNull TextView tvCustomDay) {
    this.rootView = rootView;
    this.ivCurrentDay = ivCurrentDay;
    this.ivCustomEvent = ivCustomEvent;
    this.lyCustomDay = lyCustomDay;
    this.tvCustomDay = tvCustomDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters here. It receives the view through addView below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivCurrentDay;
      ImageView ivCurrentDay = rootView.findViewById(id);
      if (ivCurrentDay == null) {
        break missingId;
      }

      id = R.id.ivCustomEvent;
      ImageView ivCustomEvent = rootView.findViewById(id);
      if (ivCustomEvent == null) {
        break missingId;
      }

      // The root itself fills the lyCustomDay role, so no lookup runs. The cast throws a
      // ClassCastException for a root that is not a ConstraintLayout, before tvCustomDay is
      // checked.
      ConstraintLayout lyCustomDay = (ConstraintLayout) rootView;

      id = R.id.tvCustomDay;
      TextView tvCustomDay = rootView.findViewById(id);
      if (tvCustomDay == null) {
        break missingId;
      }

      return new LayoutCustomDayBinding((ConstraintLayout) rootView, ivCurrentDay, ivCustomEvent,
          lyCustomDay, tvCustomDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
