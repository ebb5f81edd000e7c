/*
 * Binds layout_m_benefit, whose root is a HorizontalScrollView holding two LinearLayouts, lyTitles
 * and lyValues. inflate builds the tree and calls bind. bind requires both containers and throws
 * naming the first one not found, so every returned binding has both.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.specialbenefits.R;

/**
 * Holds the views of the layout_m_benefit layout.
 */
public final class LayoutMBenefitBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout lyTitles;

  @NonNull
  public final LinearLayout lyValues;

  private LayoutMBenefitBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout lyTitles, @NonNull LinearLayout lyValues) {
    this.rootView = rootView;
    this.lyTitles = lyTitles;
    this.lyValues = lyValues;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params for that parent. The add
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_m_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups search the root's whole subtree, so lyTitles and lyValues need not be direct
      // children of the scroll view.
      id = R.id.lyTitles;
      LinearLayout lyTitles = ViewBindings.findChildViewById(rootView, id);
      if (lyTitles == null) {
        break missingId;
      }

      id = R.id.lyValues;
      LinearLayout lyValues = ViewBindings.findChildViewById(rootView, id);
      if (lyValues == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a HorizontalScrollView.
      return new LayoutMBenefitBinding((HorizontalScrollView) rootView, lyTitles, lyValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
