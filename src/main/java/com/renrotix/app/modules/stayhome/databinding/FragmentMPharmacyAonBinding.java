/*
 * Inflates fragment_m_pharmacy_aon and exposes its ConstraintLayout root and the rvPharmacy
 * RecyclerView. Construction goes only through bind, which either finds the RecyclerView beneath
 * the root or throws, so the field is never null on an instance.
 */
package com.renrotix.app.modules.stayhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.stayhome.R;

public final class FragmentMPharmacyAonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPharmacy;

  private FragmentMPharmacyAonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPharmacy) {
    this.rootView = rootView;
    this.rvPharmacy = rvPharmacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMPharmacyAonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers without a parent view; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMPharmacyAonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here just for layout parameters. If attachToParent is true but
    // parent is null, the addView below throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.fragment_m_pharmacy_aon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMPharmacyAonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPharmacy;
      RecyclerView rvPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (rvPharmacy == null) {
        break missingId;
      }

      return new FragmentMPharmacyAonBinding((ConstraintLayout) rootView, rvPharmacy);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
