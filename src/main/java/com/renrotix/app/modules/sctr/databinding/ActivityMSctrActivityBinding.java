/*
 * Binds the activity_m_sctr_activity layout, whose root is a RelativeLayout, to typed fields for
 * two ImageViews, an MProgressBarLayout, a RecyclerView and two MTextViews. Callers get an
 * instance from either inflate overload or from bind on an already inflated view, and both routes
 * go through bind. bind fails fast with NullPointerException naming the first child ID it cannot
 * find, and getRoot returns the same root view that bind received.
 */
package com.renrotix.app.modules.sctr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.sctr.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityMSctrActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtDownload;

  @NonNull
  public final ImageView ivInsuranceCarrier;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvSCRT;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private ActivityMSctrActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBtDownload, @NonNull ImageView ivInsuranceCarrier,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvSCRT,
      @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivBtDownload = ivBtDownload;
    this.ivInsuranceCarrier = ivInsuranceCarrier;
    this.pb = pb;
    this.rvSCRT = rvSCRT;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMSctrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMSctrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters for the root without
    // the inflater adding it. The explicit addView below adds the root only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_m_sctr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMSctrActivityBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, and id is reassigned before each one. When a lookup
    // returns null, the break leaves id naming that child: for example, the rvSCRT ID if the first
    // three lookups succeed and the fourth fails.
    missingId: {
      id = R.id.ivBtDownload;
      ImageView ivBtDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivBtDownload == null) {
        break missingId;
      }

      id = R.id.ivInsuranceCarrier;
      ImageView ivInsuranceCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceCarrier == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvSCRT;
      RecyclerView rvSCRT = ViewBindings.findChildViewById(rootView, id);
      if (rvSCRT == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityMSctrActivityBinding((RelativeLayout) rootView, ivBtDownload,
          ivInsuranceCarrier, pb, rvSCRT, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
