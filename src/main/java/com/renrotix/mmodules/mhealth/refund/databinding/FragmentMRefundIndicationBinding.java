/*
 * Holds typed references to the views of fragment_m_refund_indication, a layout whose root is a
 * NestedScrollView. inflate builds that layout and passes the result to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one not found;
 * otherwise it builds the binding through the private constructor. nsContainer and the value
 * returned by getRoot are the same view.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMRefundIndicationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btNext;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final RecyclerView rvIndication;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvSubTitle;

  private FragmentMRefundIndicationBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton btNext, @NonNull ImageView ivImg, @NonNull NestedScrollView nsContainer,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbImg,
      @NonNull RecyclerView rvIndication, @NonNull MTextView tvDescription,
      @NonNull MTextView tvSubTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivImg = ivImg;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.pbImg = pbImg;
    this.rvIndication = rvIndication;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMRefundIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied, since there is no container
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRefundIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_refund_indication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRefundIndicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The views are checked in this order: btNext, ivImg, pb, pbImg, rvIndication, tvDescription,
    // then tvSubTitle. For example, if ivImg and tvSubTitle are both missing, only ivImg is named
    // in the error.
    missingId: {
      id = R.id.btNext;
      MButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The root's type is checked only after btNext and ivImg have been found. A root that is not
      // a NestedScrollView, with both of those present, fails here with ClassCastException instead
      // of the missing-view error.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.rvIndication;
      RecyclerView rvIndication = rootView.findViewById(id);
      if (rvIndication == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new FragmentMRefundIndicationBinding((NestedScrollView) rootView, btNext, ivImg,
          nsContainer, pb, pbImg, rvIndication, tvDescription, tvSubTitle);
    }
    // The message carries the full resource name, for instance one ending in id/rvIndication when
    // that list is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
