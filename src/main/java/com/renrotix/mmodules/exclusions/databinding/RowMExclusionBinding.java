/*
 * Binds one exclusion row: a ConstraintLayout root with an image, a title text and a plain View
 * whose id is view. bind searches for the three children in order and only builds the object when
 * each is found. The last field is typed as View, so any widget class with that id passes.
 */
package com.renrotix.mmodules.exclusions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.exclusions.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

@SuppressWarnings("all")
public final class RowMExclusionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View view;

  private RowMExclusionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull MTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created detached; when attachToParent is true it is added to parent by addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_m_exclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMExclusionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If imageView is missing, id is still R.id.imageView at the break, and the lookups for
      // tvTitle and view do not run.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The private constructor only stores references and checks nothing, so bind is the sole
      // path that validates the views.
      return new RowMExclusionBinding((ConstraintLayout) rootView, imageView, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
