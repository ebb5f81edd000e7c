/*
 * Binds the exclusion content row layout, a ConstraintLayout root with two text views, tvIndex and
 * tvContent. inflate builds the row and bind resolves both texts. bind looks up tvContent before
 * tvIndex, so when both are missing the reported id is tvContent.
 */
package com.renrotix.mmodules.exclusions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.exclusions.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

@SuppressWarnings("all")
public final class RowMExclusionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvIndex;

  private RowMExclusionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView tvContent, @NonNull MTextView tvIndex) {
    // All three references are final and fixed at construction, so a binding never points at views
    // from another inflation.
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMExclusionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the layout_ attributes on the row's root element,
    // so its size falls back to the defaults of whatever ViewGroup later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMExclusionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_exclusion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMExclusionContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both lookups must succeed; a null from either breaks to the throw with id set to that
      // lookup's id.
      id = R.id.tvContent;
      MTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      MTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new RowMExclusionContentBinding((ConstraintLayout) rootView, tvContent, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
