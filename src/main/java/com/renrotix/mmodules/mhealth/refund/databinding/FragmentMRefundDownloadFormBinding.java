/*
 * Wraps the fragment_m_refund_download_form layout and keeps typed references to its views, so
 * each one is looked up only once. Both inflate overloads end in bind, which checks each required
 * child in turn and either builds the binding or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout. It is stored as rootView and again as clContainer, so the
 * two fields hold the same object.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMRefundDownloadFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final MTextView tvMessageEmpty;

  private FragmentMRefundDownloadFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvForm, @NonNull MTextView tvMessageEmpty) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvForm = rvForm;
    this.tvMessageEmpty = tvMessageEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMRefundDownloadFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRefundDownloadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand below, so when attachToParent is true the parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_m_refund_download_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRefundDownloadFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvForm;
      RecyclerView rvForm = rootView.findViewById(id);
      if (rvForm == null) {
        break missingId;
      }

      id = R.id.tvMessageEmpty;
      MTextView tvMessageEmpty = rootView.findViewById(id);
      if (tvMessageEmpty == null) {
        break missingId;
      }

      return new FragmentMRefundDownloadFormBinding((ConstraintLayout) rootView, clContainer, pb,
          rvForm, tvMessageEmpty);
    }
    // getResourceName gives the package:type/entry form of the id. For example, a layout without
    // the RecyclerView yields a message ending in id/rvForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
