/*
 * Wraps the custom calendar bar layout in a typed holder for its ConstraintLayout root, the back
 * and next ImageViews and the title TextView. Both inflate overloads inflate the layout and route
 * it through bind. bind checks the three children in the order back, next, title and throws on the
 * first one absent, so an instance never holds a null view.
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

public final class LayoutCustomCalendarBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ImageView mImageViewNext;

  @NonNull
  public final TextView mTextViewTitle;

  private LayoutCustomCalendarBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mImageViewBack, @NonNull ImageView mImageViewNext,
      @NonNull TextView mTextViewTitle) {
    this.rootView = rootView;
    this.mImageViewBack = mImageViewBack;
    this.mImageViewNext = mImageViewNext;
    this.mTextViewTitle = mTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCalendarBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCalendarBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflated view itself reaches bind rather
    // than the parent. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_custom_calendar_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCalendarBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, and the code after the block turns that id into the error.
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

      id = R.id.mTextViewTitle;
      TextView mTextViewTitle = rootView.findViewById(id);
      if (mTextViewTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout, even
      // when all three children were found.
      return new LayoutCustomCalendarBarBinding((ConstraintLayout) rootView, mImageViewBack,
          mImageViewNext, mTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
