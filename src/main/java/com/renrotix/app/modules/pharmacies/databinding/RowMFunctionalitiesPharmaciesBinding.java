/*
 * Binds row_m_functionalities_pharmacies, a MaterialCardView root containing a ConstraintLayout
 * with an image, its progress bar and a title. Both inflate overloads pass the inflated root to
 * bind. bind looks up clContainer, ivImg, pbImg and tvTitle in that order and builds the binding
 * only if all four are found.
 */
package com.renrotix.app.modules.pharmacies.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.app.modules.pharmacies.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMFunctionalitiesPharmaciesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMFunctionalitiesPharmaciesBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivImg, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMFunctionalitiesPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMFunctionalitiesPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only takes layout params from a non-null parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.row_m_functionalities_pharmacies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMFunctionalitiesPharmaciesBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that the failure path after the labeled block reports
    // the right view.
    int id;
    missingId: {
      id = R.id.clContainer;
      // clContainer is found among the root's descendants rather than being the root, so it is
      // null-checked like the other views.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView; it runs only
      // after all four lookups succeed.
      return new RowMFunctionalitiesPharmaciesBinding((MaterialCardView) rootView, clContainer,
          ivImg, pbImg, tvTitle);
    }
    // For example, a row layout lacking pbImg yields a message with pbImg's resource name, and
    // tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
