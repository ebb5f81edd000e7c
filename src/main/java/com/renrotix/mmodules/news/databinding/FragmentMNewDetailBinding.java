/*
 * Binds fragment_m_new_detail: a RelativeLayout root holding a progress layout, a text view and a
 * web view. bind checks the three children by id in the order pb, tvLike, wvNewDetail and throws
 * for the first one missing. rlContainer needs no lookup because it is the root, so it and getRoot
 * return the same object. The inflate overloads always finish by calling bind.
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

import com.renrotix.mmodules.news.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class FragmentMNewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView tvLike;

  @NonNull
  public final MWebView wvNewDetail;

  private FragmentMNewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull MTextView tvLike, @NonNull MWebView wvNewDetail) {
    this.rootView = rootView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.tvLike = tvLike;
    this.wvNewDetail = wvNewDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps a single path for both
    // cases; the returned binding is the same either way.
    View root = inflater.inflate(R.layout.fragment_m_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMNewDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer is the root itself, taken by cast rather than lookup, so it has no id check
      // and cannot trigger the missing-view error. A root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvLike;
      MTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.wvNewDetail;
      MWebView wvNewDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvNewDetail == null) {
        break missingId;
      }

      // Reaching this return means all three lookups succeeded, so every field is non-null as
      // annotated.
      return new FragmentMNewDetailBinding((RelativeLayout) rootView, pb, rlContainer, tvLike,
          wvNewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
