/*
 * Binds a layout whose root is a MaterialCardView holding an ImageView, two MTextView children and
 * a plain View, exposing each as a field. inflate inflates the card detached, adds it to the
 * parent when asked and calls bind. bind finds the four children by id in order and throws on the
 * first one missing.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMMedicalRestBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  private RowMMedicalRestBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImg,
      @NonNull MTextView tvDate, @NonNull MTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the card gets parent's layout params without being added to it, and
    // the caller decides whether to attach.
    View root = inflater.inflate(R.layout.row_m_medical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMMedicalRestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The card cast comes after all lookups. So a root of another type throws ClassCastException
      // only when all four ids were found.
      return new RowMMedicalRestBinding((MaterialCardView) rootView, ivImg, tvDate, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name of the first id, in the order ivImg, tvDate, tvTitle, view,
    // whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
