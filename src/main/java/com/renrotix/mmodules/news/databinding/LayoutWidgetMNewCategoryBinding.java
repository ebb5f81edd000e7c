/*
 * Binds layout_widget_m_new_category, a LinearLayout root wrapping one MTextView. bind finds the
 * text view by id and builds the holder, or throws naming the missing id; both inflate overloads
 * delegate to it.
 */
package com.renrotix.mmodules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.news.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutWidgetMNewCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvTitleCategory;

  private LayoutWidgetMNewCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView tvTitleCategory) {
    this.rootView = rootView;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetMNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, for the caller to add to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetMNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_m_new_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in the parent before bind runs, but the
    // lookup reads only the root's own subtree, so the result is the same.
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetMNewCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvTitleCategory;
      // The lookup returns null rather than throwing when the id is absent, which is what routes
      // control to the break.
      MTextView tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      return new LayoutWidgetMNewCategoryBinding((LinearLayout) rootView, tvTitleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
