/*
 * Binds the row_m_functionality card layout to typed fields for an inner container, an image, a
 * progress bar and a text view. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and hand the root to bind. bind resolves the four children
 * in order and stops at the first missing one.
 */
package com.renrotix.mmodules.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.sections.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMFunctionalityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView textView;

  /**
   * Private, so instances are built only by bind after all four lookups succeed.
   */
  private RowMFunctionalityBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView, @NonNull ProgressBar pbImg,
      @NonNull MTextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.pbImg = pbImg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMFunctionalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied to the root, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMFunctionalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_functionality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMFunctionalityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants, so container is a child of the card and
      // not the root itself.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RowMFunctionalityBinding((MaterialCardView) rootView, container, imageView, pbImg,
          textView);
    }
    // Reached only through a break; id then names the first failing lookup, for example R.id.pbImg
    // when imageView was found but pbImg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
