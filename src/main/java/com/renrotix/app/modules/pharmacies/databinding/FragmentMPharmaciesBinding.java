/*
 * Binds fragment_m_pharmacies, a RelativeLayout root with a progress layout and a RecyclerView.
 * Both inflate overloads end in bind, which requires pb and then rvSubFunctionalities and throws a
 * NullPointerException naming the first one it cannot find. The root is kept privately and exposed
 * through getRoot.
 */
package com.renrotix.app.modules.pharmacies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.pharmacies.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMPharmaciesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvSubFunctionalities;

  private FragmentMPharmaciesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still sets layout params,
    // and attachToParent true calls addView on it directly.
    View root = inflater.inflate(R.layout.fragment_m_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMPharmaciesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so the failure branch can
      // report it.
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentMPharmaciesBinding((RelativeLayout) rootView, pb, rvSubFunctionalities);
    }
    // For example, with pb present and rvSubFunctionalities absent, id is rvSubFunctionalities,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
