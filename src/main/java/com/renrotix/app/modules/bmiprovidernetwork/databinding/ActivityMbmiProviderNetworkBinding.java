/*
 * Holds typed references to the two required children of the provider network layout, pb and
 * rvSubFunctionalities, under a RelativeLayout root. Both inflate methods route through bind,
 * which checks each child by id in order and throws a NullPointerException naming the first one
 * not found. Otherwise it builds the instance with the root cast to RelativeLayout.
 */
package com.renrotix.app.modules.bmiprovidernetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.bmiprovidernetwork.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class ActivityMbmiProviderNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvSubFunctionalities;

  private ActivityMbmiProviderNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvSubFunctionalities) {
    this.rootView = rootView;
    this.pb = pb;
    this.rvSubFunctionalities = rvSubFunctionalities;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbmiProviderNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbmiProviderNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mbmi_provider_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbmiProviderNetworkBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id and ends in the exception below.
    int id;
    // Lookup order decides the error: if both children are absent, id still holds pb's id when the
    // block exits, so only pb is reported.
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvSubFunctionalities;
      RecyclerView rvSubFunctionalities = ViewBindings.findChildViewById(rootView, id);
      if (rvSubFunctionalities == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view exception.
      return new ActivityMbmiProviderNetworkBinding((RelativeLayout) rootView, pb,
          rvSubFunctionalities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
