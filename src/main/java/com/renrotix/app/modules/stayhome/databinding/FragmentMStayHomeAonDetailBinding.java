/*
 * Holds typed references into the fragment_m_stay_home_aon_detail layout, whose root is a
 * NestedScrollView; the references cover an ImageView, a LinearLayout, a ProgressBar, a
 * RecyclerView and two MTextViews. Instances come only from bind, reached directly on an inflated
 * view or through either inflate overload, and bind checks all six children before building one.
 * Because the lookups share one id variable and one labeled exit, a layout missing several
 * children reports only the first of them in lookup order.
 */
package com.renrotix.app.modules.stayhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.stayhome.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMStayHomeAonDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final MTextView tvConditionsTitle;

  @NonNull
  public final MTextView tvDescription;

  private FragmentMStayHomeAonDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout lyContainer, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvDetail, @NonNull MTextView tvConditionsTitle,
      @NonNull MTextView tvDescription) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.lyContainer = lyContainer;
    this.pb = pb;
    this.rvDetail = rvDetail;
    this.tvConditionsTitle = tvConditionsTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMStayHomeAonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout attributes on the root view are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMStayHomeAonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the NestedScrollView rather than the
    // parent. Attaching is left to addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_m_stay_home_aon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMStayHomeAonDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error. For example, if ivHeader is present but lyContainer is
      // absent, the break happens with id holding the lyContainer ID, and no later lookup runs.
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lyContainer;
      LinearLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvConditionsTitle;
      MTextView tvConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The NestedScrollView cast throws ClassCastException if bind was handed some other root
      // type.
      return new FragmentMStayHomeAonDetailBinding((NestedScrollView) rootView, ivHeader,
          lyContainer, pb, rvDetail, tvConditionsTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
