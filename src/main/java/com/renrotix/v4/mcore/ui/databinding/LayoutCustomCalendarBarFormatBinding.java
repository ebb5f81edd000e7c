/*
 * Wraps the calendar bar layout that has separate month and year titles in a typed holder. It
 * holds a ConstraintLayout root, back and next ImageViews, and the two MTextViews tvTitleMonth and
 * tvTitleYear. inflate builds the view tree and passes it to bind, which resolves the four
 * children in a fixed order and throws on the first missing id, so every field of a returned
 * instance is set.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutCustomCalendarBarFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ImageView mImageViewNext;

  @NonNull
  public final MTextView tvTitleMonth;

  @NonNull
  public final MTextView tvTitleYear;

  private LayoutCustomCalendarBarFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageViewBack, @NonNull ImageView mImageViewNext,
      @NonNull MTextView tvTitleMonth, @NonNull MTextView tvTitleYear) {
    this.rootView = rootView;
    this.mImageViewBack = mImageViewBack;
    this.mImageViewNext = mImageViewNext;
    this.tvTitleMonth = tvTitleMonth;
    this.tvTitleYear = tvTitleYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCalendarBarFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCalendarBarFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_calendar_bar_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCalendarBarFormatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mImageViewBack;
      ImageView mImageViewBack = rootView.findViewById(id);
      if (mImageViewBack == null) {
        break missingId;
      }

      id = R.id.mImageViewNext;
      ImageView mImageViewNext = rootView.findViewById(id);
      if (mImageViewNext == null) {
        break missingId;
      }

      // Both title lookups require the found view to be an MTextView; a view with this id of
      // another type makes the assignment throw a ClassCastException.
      id = R.id.tvTitleMonth;
      MTextView tvTitleMonth = rootView.findViewById(id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.tvTitleYear;
      MTextView tvTitleYear = rootView.findViewById(id);
      if (tvTitleYear == null) {
        break missingId;
      }

      return new LayoutCustomCalendarBarFormatBinding((ConstraintLayout) rootView, mImageViewBack,
          mImageViewNext, tvTitleMonth, tvTitleYear);
    }
    // getResourceName turns the failed id into its resource name, so a missing tvTitleYear reports
    // that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
