/*
 * Binds the row_m_user_plan card layout to typed fields for a plan image, a progress bar and two
 * text views. The inflate overloads inflate the layout, add it to the parent only when asked, and
 * pass the root to bind. bind checks the four required ids in order before it constructs the
 * object.
 */
package com.renrotix.mmodules.userplans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.userplans.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMUserPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivPlan;

  @NonNull
  public final ProgressBar pbImgPlan;

  @NonNull
  public final MTextView tvCompany;

  @NonNull
  public final MTextView tvPlanName;

  private RowMUserPlanBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivPlan,
      @NonNull ProgressBar pbImgPlan, @NonNull MTextView tvCompany, @NonNull MTextView tvPlanName) {
    this.rootView = rootView;
    this.ivPlan = ivPlan;
    this.pbImgPlan = pbImgPlan;
    this.tvCompany = tvCompany;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, not a child of it.
    return rootView;
  }

  @NonNull
  public static RowMUserPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMUserPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_user_plan, parent, false);
    // Calling addView after a detached inflate places the view as attachToRoot true would, while
    // this method still returns the card root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMUserPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivPlan;
      AppCompatImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.pbImgPlan;
      ProgressBar pbImgPlan = ViewBindings.findChildViewById(rootView, id);
      if (pbImgPlan == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      MTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // This is the last check; reaching it means ivPlan, pbImgPlan and tvCompany were all found.
      id = R.id.tvPlanName;
      MTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      return new RowMUserPlanBinding((CardView) rootView, ivPlan, pbImgPlan, tvCompany, tvPlanName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in a
    // name such as id/tvPlanName rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
