/*
 * Binds fragment_m_add_medical_rest, a NestedScrollView form with a tvDateStart text view, five
 * MEditText inputs (diagnosis, doctor, email, medical center, telephone), the btSend button, the
 * lyParameter LinearLayout, an MProgressBarLayout and eight MTextView fields named after their
 * IDs. bind looks up the children one by one in the same order as the fields and throws a
 * NullPointerException for the first ID not found, so every field of a returned binding is set.
 * nsContainer is the one field not searched for: it is the root view itself.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMAddMedicalRestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name equals its type's simple name; in an expression inside this class Java resolves
   * MTextView to this field rather than the type, so static members of the type need the fully
   * qualified name here.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView10;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MTextView MTextView7;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MTextView MTextView9;

  @NonNull
  public final MButton btSend;

  @NonNull
  public final MEditText etDiagnosis;

  @NonNull
  public final MEditText etDoctor;

  @NonNull
  public final MEditText etEmail;

  @NonNull
  public final MEditText etMedicalCenter;

  @NonNull
  public final MEditText etTelephone;

  @NonNull
  public final LinearLayout lyParameter;

  /**
   * Holds the same object as rootView, so it and getRoot give the same view.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView tvDateStart;

  /**
   * Arguments follow field order and are passed positionally by bind; many share the type
   * MTextView, so two swapped arguments of that type still compile.
   */
  private FragmentMAddMedicalRestBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView10, @NonNull MTextView MTextView4,
      @NonNull MTextView MTextView5, @NonNull MTextView MTextView6, @NonNull MTextView MTextView7,
      @NonNull MTextView MTextView8, @NonNull MTextView MTextView9, @NonNull MButton btSend,
      @NonNull MEditText etDiagnosis, @NonNull MEditText etDoctor, @NonNull MEditText etEmail,
      @NonNull MEditText etMedicalCenter, @NonNull MEditText etTelephone,
      @NonNull LinearLayout lyParameter, @NonNull NestedScrollView nsContainer,
      @NonNull MProgressBarLayout pb, @NonNull MTextView tvDateStart) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView10 = MTextView10;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView7 = MTextView7;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.btSend = btSend;
    this.etDiagnosis = etDiagnosis;
    this.etDoctor = etDoctor;
    this.etEmail = etEmail;
    this.etMedicalCenter = etMedicalCenter;
    this.etTelephone = etTelephone;
    this.lyParameter = lyParameter;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.tvDateStart = tvDateStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMAddMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMAddMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends its layout params, and addView below
    // attaches when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_add_medical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMAddMedicalRestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.MTextView;
      // From this line on in the block, MTextView in an expression means this local view, while in
      // type positions such as the declarations below it still names the class.
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView10;
      MTextView MTextView10 = rootView.findViewById(id);
      if (MTextView10 == null) {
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

      id = R.id.MTextView7;
      MTextView MTextView7 = rootView.findViewById(id);
      if (MTextView7 == null) {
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

      id = R.id.btSend;
      MButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etDiagnosis;
      MEditText etDiagnosis = rootView.findViewById(id);
      if (etDiagnosis == null) {
        break missingId;
      }

      id = R.id.etDoctor;
      MEditText etDoctor = rootView.findViewById(id);
      if (etDoctor == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMedicalCenter;
      MEditText etMedicalCenter = rootView.findViewById(id);
      if (etMedicalCenter == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      MEditText etTelephone = rootView.findViewById(id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.lyParameter;
      LinearLayout lyParameter = rootView.findViewById(id);
      if (lyParameter == null) {
        break missingId;
      }

      // No lookup or null check: nsContainer is rootView cast to NestedScrollView, so it can never
      // be missing, and a root of another type throws ClassCastException.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      MTextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      // The first argument and nsContainer are the same cast root, so the binding stores that view
      // twice; the other seventeen arguments are the looked-up children.
      return new FragmentMAddMedicalRestBinding((NestedScrollView) rootView, MTextView,
          MTextView10, MTextView4, MTextView5, MTextView6, MTextView7, MTextView8, MTextView9,
          btSend, etDiagnosis, etDoctor, etEmail, etMedicalCenter, etTelephone, lyParameter,
          nsContainer, pb, tvDateStart);
    }
    // id still holds the resource of the failed lookup, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
