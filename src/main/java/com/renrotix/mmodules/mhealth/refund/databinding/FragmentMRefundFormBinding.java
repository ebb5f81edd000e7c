/*
 * Binds the fragment_m_refund_form layout to one object whose final fields give typed access to
 * twenty child views, with the RelativeLayout root held twice, as rootView and as rlContainer.
 * Callers either inflate through one of the two inflate overloads, both of which end in bind, or
 * pass an already inflated view to bind directly. bind looks the views up in a fixed order and
 * stops at the first absent one, reporting its resource name in a NullPointerException. The
 * private constructor is called only when every lookup has succeeded, so no field is ever left
 * null.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.mmodules.mhealth.refund.utils.MRefundAttachedLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMRefundFormBinding implements ViewBinding {
  /**
   * The same object as rlContainer; it is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView1;

  @NonNull
  public final MTextView MTextView13;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MTextView MTextView9;

  @NonNull
  public final MRefundAttachedLayout atForm;

  @NonNull
  public final MRefundAttachedLayout atMedicalBill;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etAttentionCity;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final LinearLayout lyParameter;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Spinner spAttentionType;

  @NonNull
  public final Spinner spTypeRefund;

  @NonNull
  public final MTextView tvDate;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored as given.
   */
  private FragmentMRefundFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView1, @NonNull MTextView MTextView13,
      @NonNull MTextView MTextView2, @NonNull MTextView MTextView3, @NonNull MTextView MTextView4,
      @NonNull MTextView MTextView5, @NonNull MTextView MTextView6, @NonNull MTextView MTextView8,
      @NonNull MTextView MTextView9, @NonNull MRefundAttachedLayout atForm,
      @NonNull MRefundAttachedLayout atMedicalBill, @NonNull MButton btSend,
      @NonNull MEditText etAttentionCity, @NonNull MEditText etEmail,
      @NonNull LinearLayout lyParameter, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull Spinner spAttentionType,
      @NonNull Spinner spTypeRefund, @NonNull MTextView tvDate) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView1 = MTextView1;
    this.MTextView13 = MTextView13;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.atForm = atForm;
    this.atMedicalBill = atMedicalBill;
    this.btSend = btSend;
    this.etAttentionCity = etAttentionCity;
    this.etEmail = etEmail;
    this.lyParameter = lyParameter;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.spAttentionType = spAttentionType;
    this.spTypeRefund = spTypeRefund;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMRefundFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRefundFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params, and attaching is done
    // separately. When attachToParent is true the parent must therefore be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_m_refund_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRefundFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Views are checked in the order below, and only the first missing one is reported. For
    // example, with both etEmail and tvDate absent, the message names etEmail and the tvDate
    // lookup never runs.
    missingId: {
      // findViewById searches the root and all its descendants, so an id anywhere in the tree
      // satisfies the check, not only on a direct child.
      id = R.id.MTextView;
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView1;
      MTextView MTextView1 = rootView.findViewById(id);
      if (MTextView1 == null) {
        break missingId;
      }

      id = R.id.MTextView13;
      MTextView MTextView13 = rootView.findViewById(id);
      if (MTextView13 == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = rootView.findViewById(id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.MTextView4;
      MTextView MTextView4 = rootView.findViewById(id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = rootView.findViewById(id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.MTextView6;
      MTextView MTextView6 = rootView.findViewById(id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.MTextView8;
      MTextView MTextView8 = rootView.findViewById(id);
      if (MTextView8 == null) {
        break missingId;
      }

      id = R.id.MTextView9;
      MTextView MTextView9 = rootView.findViewById(id);
      if (MTextView9 == null) {
        break missingId;
      }

      id = R.id.atForm;
      MRefundAttachedLayout atForm = rootView.findViewById(id);
      if (atForm == null) {
        break missingId;
      }

      id = R.id.atMedicalBill;
      MRefundAttachedLayout atMedicalBill = rootView.findViewById(id);
      if (atMedicalBill == null) {
        break missingId;
      }

      id = R.id.btSend;
      MButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etAttentionCity;
      MEditText etAttentionCity = rootView.findViewById(id);
      if (etAttentionCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.lyParameter;
      LinearLayout lyParameter = rootView.findViewById(id);
      if (lyParameter == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer is taken from the root rather than looked up. Because the cast comes after the
      // pb check, a root of the wrong type throws ClassCastException only once the seventeen
      // earlier lookups have passed. A missing earlier view is reported before any type problem
      // with the root.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.spAttentionType;
      Spinner spAttentionType = rootView.findViewById(id);
      if (spAttentionType == null) {
        break missingId;
      }

      id = R.id.spTypeRefund;
      Spinner spTypeRefund = rootView.findViewById(id);
      if (spTypeRefund == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast again here; it is the same instance as rlContainer.
      return new FragmentMRefundFormBinding((RelativeLayout) rootView, MTextView, MTextView1,
          MTextView13, MTextView2, MTextView3, MTextView4, MTextView5, MTextView6, MTextView8,
          MTextView9, atForm, atMedicalBill, btSend, etAttentionCity, etEmail, lyParameter, pb,
          rlContainer, spAttentionType, spTypeRefund, tvDate);
    }
    // getResourceName turns the int id back into its package:id/name string for the message, such
    // as one ending in id/spTypeRefund when that Spinner is absent. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
