/*
 * Binds layout_m_image_pager_view: a RelativeLayout root and the ViewPager2 below it. bind
 * requires the pager to exist among the root's descendants, or else throws with the id's resource
 * name. The inflate overloads build the hierarchy and go through bind.
 */
package com.renrotix.mmodules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renrotix.mmodules.news.R;

public final class LayoutMImagePagerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 vpaNewItems;

  private LayoutMImagePagerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 vpaNewItems) {
    this.rootView = rootView;
    this.vpaNewItems = vpaNewItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMImagePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMImagePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attaching waits for the check below.
    View root = inflater.inflate(R.layout.layout_m_image_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMImagePagerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vpaNewItems;
      // The pager is looked up among descendants only, so a root carrying the same id would not
      // satisfy this check.
      ViewPager2 vpaNewItems = ViewBindings.findChildViewById(rootView, id);
      if (vpaNewItems == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutMImagePagerViewBinding((RelativeLayout) rootView, vpaNewItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
