/*
 * Wraps the m_row_phone layout: a ConstraintLayout root with one text view, which bind finds and
 * keeps in tvPhone. inflate builds the row from the layout and hands it to bind.
 */
package com.renrotix.mmodules.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.contacts.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView tvPhone;

  private MRowPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_row_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowPhoneBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it directly rather than using a labelled block. The
    // failure message has the same form as in the other bindings.
    int id = R.id.tvPhone;
    MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
    if (tvPhone == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new MRowPhoneBinding((ConstraintLayout) rootView, tvPhone);
  }
}
