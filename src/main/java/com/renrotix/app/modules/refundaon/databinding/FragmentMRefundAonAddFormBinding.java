/*
 * Binds the fragment_m_refund_aon_add_form layout, whose root is a RelativeLayout, to a typed
 * object with one public final field for each of 33 views. The inflate methods inflate the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Callers then read the public fields
 * directly, and nothing in the class changes after construction.
 */
package com.renrotix.app.modules.refundaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.refundaon.R;
import com.renrotix.app.modules.refundaon.util.MRefundAonAttachedLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMRefundAonAddFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field has the same name as its type, MTextView. Java still resolves the type in
   * declarations, because a name in type position is read as a type.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView1;

  @NonNull
  public final MTextView MTextView13;

  @NonNull
  public final MTextView MTextView14;

  @NonNull
  public final MTextView MTextView15;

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
  public final MRefundAonAttachedLayout atForm;

  @NonNull
  public final MRefundAonAttachedLayout atForm2;

  @NonNull
  public final MRefundAonAttachedLayout atForm3;

  @NonNull
  public final MRefundAonAttachedLayout atMedicalBill;

  @NonNull
  public final MRefundAonAttachedLayout atMedicalBill2;

  @NonNull
  public final MRefundAonAttachedLayout atMedicalBill3;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etDiagnosis;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final MEditText etSum;

  @NonNull
  public final MEditText etSumBill;

  @NonNull
  public final ImageView ivInformationAttentionType;

  @NonNull
  public final ImageView ivInformationTypeRefund;

  @NonNull
  public final LinearLayout lyParameter;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * rlContainer is the same object as rootView. bind casts the root rather than looking it up,
   * because findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvDependents;

  @NonNull
  public final Spinner spAttentionType;

  @NonNull
  public final Spinner spTypeRefund;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvDateInitialInfo;

  @NonNull
  public final MTextView tvSum;

  /**
   * The constructor is private, so instances come only from bind, which passes views that have all
   * been null-checked. The arguments are stored as given, with no further checks.
   */
  private FragmentMRefundAonAddFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView1, @NonNull MTextView MTextView13,
      @NonNull MTextView MTextView14, @NonNull MTextView MTextView15, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MTextView MTextView6,
      @NonNull MTextView MTextView8, @NonNull MTextView MTextView9,
      @NonNull MRefundAonAttachedLayout atForm, @NonNull MRefundAonAttachedLayout atForm2,
      @NonNull MRefundAonAttachedLayout atForm3,
      @NonNull MRefundAonAttachedLayout atMedicalBill,
      @NonNull MRefundAonAttachedLayout atMedicalBill2,
      @NonNull MRefundAonAttachedLayout atMedicalBill3, @NonNull MButton btSend,
      @NonNull MEditText etDiagnosis, @NonNull MEditText etEmail, @NonNull MEditText etSum,
      @NonNull MEditText etSumBill, @NonNull ImageView ivInformationAttentionType,
      @NonNull ImageView ivInformationTypeRefund, @NonNull LinearLayout lyParameter,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvDependents, @NonNull Spinner spAttentionType,
      @NonNull Spinner spTypeRefund, @NonNull MTextView tvDate, @NonNull MTextView tvDateInitialInfo,
      @NonNull MTextView tvSum) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView1 = MTextView1;
    this.MTextView13 = MTextView13;
    this.MTextView14 = MTextView14;
    this.MTextView15 = MTextView15;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.atForm = atForm;
    this.atForm2 = atForm2;
    this.atForm3 = atForm3;
    this.atMedicalBill = atMedicalBill;
    this.atMedicalBill2 = atMedicalBill2;
    this.atMedicalBill3 = atMedicalBill3;
    this.btSend = btSend;
    this.etDiagnosis = etDiagnosis;
    this.etEmail = etEmail;
    this.etSum = etSum;
    this.etSumBill = etSumBill;
    this.ivInformationAttentionType = ivInformationAttentionType;
    this.ivInformationTypeRefund = ivInformationTypeRefund;
    this.lyParameter = lyParameter;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.rvDependents = rvDependents;
    this.spAttentionType = spAttentionType;
    this.spTypeRefund = spTypeRefund;
    this.tvDate = tvDate;
    this.tvDateInitialInfo = tvDateInitialInfo;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root. The return type is narrower than View, so callers can use
    // it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMRefundAonAddFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRefundAonAddFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent only supplies layout params. A true attachToParent requires a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_m_refund_aon_add_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 32 child lookups against rootView and builds the binding only if every one succeeds.
   * Otherwise it throws a NullPointerException whose message carries the resource name of the
   * first id that came back null. The search stops at that first failure, so later ids are never
   * looked up.
   */
  @NonNull
  public static FragmentMRefundAonAddFormBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // MTextView is checked first. If both it and tvSum are missing, the message names MTextView
      // and tvSum is never searched.
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView1;
      MTextView MTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView1 == null) {
        break missingId;
      }

      id = R.id.MTextView13;
      MTextView MTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView13 == null) {
        break missingId;
      }

      id = R.id.MTextView14;
      MTextView MTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView14 == null) {
        break missingId;
      }

      id = R.id.MTextView15;
      MTextView MTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView15 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.MTextView4;
      MTextView MTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.MTextView6;
      MTextView MTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.MTextView8;
      MTextView MTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView8 == null) {
        break missingId;
      }

      id = R.id.MTextView9;
      MTextView MTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView9 == null) {
        break missingId;
      }

      // The six MRefundAonAttachedLayout lookups run in the order atForm, atForm2, atForm3,
      // atMedicalBill, atMedicalBill2, atMedicalBill3. This order decides which one is reported
      // when several are absent.
      id = R.id.atForm;
      MRefundAonAttachedLayout atForm = ViewBindings.findChildViewById(rootView, id);
      if (atForm == null) {
        break missingId;
      }

      id = R.id.atForm2;
      MRefundAonAttachedLayout atForm2 = ViewBindings.findChildViewById(rootView, id);
      if (atForm2 == null) {
        break missingId;
      }

      id = R.id.atForm3;
      MRefundAonAttachedLayout atForm3 = ViewBindings.findChildViewById(rootView, id);
      if (atForm3 == null) {
        break missingId;
      }

      id = R.id.atMedicalBill;
      MRefundAonAttachedLayout atMedicalBill = ViewBindings.findChildViewById(rootView, id);
      if (atMedicalBill == null) {
        break missingId;
      }

      id = R.id.atMedicalBill2;
      MRefundAonAttachedLayout atMedicalBill2 = ViewBindings.findChildViewById(rootView, id);
      if (atMedicalBill2 == null) {
        break missingId;
      }

      id = R.id.atMedicalBill3;
      MRefundAonAttachedLayout atMedicalBill3 = ViewBindings.findChildViewById(rootView, id);
      if (atMedicalBill3 == null) {
        break missingId;
      }

      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etDiagnosis;
      MEditText etDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (etDiagnosis == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etSum;
      MEditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.etSumBill;
      MEditText etSumBill = ViewBindings.findChildViewById(rootView, id);
      if (etSumBill == null) {
        break missingId;
      }

      id = R.id.ivInformationAttentionType;
      ImageView ivInformationAttentionType = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationAttentionType == null) {
        break missingId;
      }

      id = R.id.ivInformationTypeRefund;
      ImageView ivInformationTypeRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationTypeRefund == null) {
        break missingId;
      }

      id = R.id.lyParameter;
      LinearLayout lyParameter = ViewBindings.findChildViewById(rootView, id);
      if (lyParameter == null) {
        break missingId;
      }

      // pb is the last lookup before the root cast, so its absence is reported even when the root
      // is of the wrong type.
      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a RelativeLayout, ClassCastException is
      // thrown here once the 26 earlier lookups pass, and the six later ids are never checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rvDependents;
      RecyclerView rvDependents = ViewBindings.findChildViewById(rootView, id);
      if (rvDependents == null) {
        break missingId;
      }

      id = R.id.spAttentionType;
      Spinner spAttentionType = ViewBindings.findChildViewById(rootView, id);
      if (spAttentionType == null) {
        break missingId;
      }

      id = R.id.spTypeRefund;
      Spinner spTypeRefund = ViewBindings.findChildViewById(rootView, id);
      if (spTypeRefund == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateInitialInfo;
      MTextView tvDateInitialInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInitialInfo == null) {
        break missingId;
      }

      // tvSum is the last required view; once it is found, no lookup can fail.
      id = R.id.tvSum;
      MTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // rootView is cast again here and refers to the same object already held as rlContainer, so
      // the private rootView field and the public rlContainer field point to one view.
      return new FragmentMRefundAonAddFormBinding((RelativeLayout) rootView, MTextView, MTextView1,
          MTextView13, MTextView14, MTextView15, MTextView3, MTextView4, MTextView5, MTextView6,
          MTextView8, MTextView9, atForm, atForm2, atForm3, atMedicalBill, atMedicalBill2,
          atMedicalBill3, btSend, etDiagnosis, etEmail, etSum, etSumBill, ivInformationAttentionType,
          ivInformationTypeRefund, lyParameter, pb, rlContainer, rvDependents, spAttentionType,
          spTypeRefund, tvDate, tvDateInitialInfo, tvSum);
    }
    // id still holds the value set just before the failed lookup. For example, a missing etEmail
    // leaves R.id.etEmail in id, and the message ends with that id's package:type/entry name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of inflate and bind need no throws clause. A
    // missing view surfaces when the binding is created, not on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
