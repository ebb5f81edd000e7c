/*
 * Binds the row_m_nutritional_diagnosis layout, a MaterialCardView with one ImageView and three
 * MTextView children, to final fields. inflate creates the card and calls bind. bind resolves
 * ivDelete, tvDate, tvImc and tvQualification by id in that order, and throws an exception naming
 * the first that is absent. The root is cast to MaterialCardView only after all four have been
 * found.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMNutritionalDiagnosisBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvImc;

  @NonNull
  public final MTextView tvQualification;

  /**
   * The three MTextView parameters follow one another, so their order in the call in bind must
   * match; a swap would compile and would show each value in the wrong text view.
   */
  private RowMNutritionalDiagnosisBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivDelete, @NonNull MTextView tvDate, @NonNull MTextView tvImc,
      @NonNull MTextView tvQualification) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvImc = tvImc;
    this.tvQualification = tvQualification;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMNutritionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMNutritionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the card, not parent, is what bind receives. parent only shapes
    // the card's layout parameters.
    View root = inflater.inflate(R.layout.row_m_nutritional_diagnosis, parent, false);
    // Callers passing true must pass a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMNutritionalDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Example: if tvImc is missing, ivDelete and tvDate are found, id holds R.id.tvImc when the
    // break runs, and tvQualification is never looked up.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImc;
      MTextView tvImc = rootView.findViewById(id);
      if (tvImc == null) {
        break missingId;
      }

      id = R.id.tvQualification;
      MTextView tvQualification = rootView.findViewById(id);
      if (tvQualification == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every @NonNull field holds a real
      // view.
      return new RowMNutritionalDiagnosisBinding((MaterialCardView) rootView, ivDelete, tvDate,
          tvImc, tvQualification);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
