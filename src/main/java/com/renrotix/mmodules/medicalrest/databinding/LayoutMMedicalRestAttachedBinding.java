/*
 * Binds a layout rooted in a ConstraintLayout with an ImageView, a LinearLayout and three
 * MTextView children, keeping each in a public final field. inflate inflates the layout detached,
 * adds it to a parent when asked, and hands the root to bind. bind looks the views up in the order
 * ivDeleteAttached, lyAttached, tvAttached, tvDescription, tvTitle. It throws NullPointerException
 * naming the first one not found, so a returned binding holds all five.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMMedicalRestAttachedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeleteAttached;

  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvAttached;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, and called only by bind after all five lookups have succeeded.
   */
  private LayoutMMedicalRestAttachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteAttached, @NonNull LinearLayout lyAttached,
      @NonNull MTextView tvAttached, @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeleteAttached = ivDeleteAttached;
    this.lyAttached = lyAttached;
    this.tvAttached = tvAttached;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMMedicalRestAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMMedicalRestAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply layout params during inflation; adding the root happens below.
    // So a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_m_medical_rest_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMMedicalRestAttachedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDeleteAttached;
      ImageView ivDeleteAttached = rootView.findViewById(id);
      if (ivDeleteAttached == null) {
        break missingId;
      }

      id = R.id.lyAttached;
      // The view is declared as LinearLayout. If the view with this id is of another class, the
      // assignment throws ClassCastException instead of reporting it missing.
      LinearLayout lyAttached = rootView.findViewById(id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.tvAttached;
      MTextView tvAttached = rootView.findViewById(id);
      if (tvAttached == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last. So a root that is not a ConstraintLayout fails here with
      // ClassCastException, but only after every child was found.
      return new LayoutMMedicalRestAttachedBinding((ConstraintLayout) rootView, ivDeleteAttached,
          lyAttached, tvAttached, tvDescription, tvTitle);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
