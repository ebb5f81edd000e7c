/*
 * Binds fragment_m_claim_aon_detail, exposing the WebView for the detail content and the
 * ProgressBar shown alongside it. bind checks pbWv first and wvDetail second, leaving the labelled
 * block at the first null so that id names the view that was not found. The binding is built only
 * when both exist. Because inflate always ends in bind, a layout lacking either view fails when it
 * is inflated rather than later, on first use.
 */
package com.renrotix.app.modules.claimaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.app.modules.claimaon.R;

/**
 * Holds the views of the fragment_m_claim_aon_detail layout.
 */
public final class FragmentMClaimAonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbWv;

  @NonNull
  public final WebView wvDetail;

  private FragmentMClaimAonDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbWv, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.pbWv = pbWv;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMClaimAonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMClaimAonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_m_claim_aon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMClaimAonDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbWv;
      ProgressBar pbWv = ViewBindings.findChildViewById(rootView, id);
      if (pbWv == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentMClaimAonDetailBinding((ConstraintLayout) rootView, pbWv, wvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
