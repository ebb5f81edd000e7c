/*
 * Binds the fragment_m_result_diagnosis layout, whose root is a ConstraintLayout, to ten final
 * fields: seven MTextView and three ImageView children. An inflate overload creates the view tree
 * and hands its root to bind. bind resolves the ten children by id in declaration order, then
 * either builds the instance or throws an exception naming the first id it could not find.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMResultDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView7;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MTextView MTextView9;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivLineImc;

  @NonNull
  public final ImageView ivRadial;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvResult;

  @NonNull
  public final MTextView tvWeightMax;

  @NonNull
  public final MTextView tvWeightMin;

  /**
   * Seven of these parameters share the MTextView type, so the argument order in bind must match
   * this list exactly; a swap would compile and bind text to the wrong view.
   */
  private FragmentMResultDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView7, @NonNull MTextView MTextView8, @NonNull MTextView MTextView9,
      @NonNull ImageView ivFace, @NonNull ImageView ivLineImc, @NonNull ImageView ivRadial,
      @NonNull MTextView tvDescription, @NonNull MTextView tvResult,
      @NonNull MTextView tvWeightMax, @NonNull MTextView tvWeightMin) {
    this.rootView = rootView;
    this.MTextView7 = MTextView7;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.ivFace = ivFace;
    this.ivLineImc = ivLineImc;
    this.ivRadial = ivRadial;
    this.tvDescription = tvDescription;
    this.tvResult = tvResult;
    this.tvWeightMax = tvWeightMax;
    this.tvWeightMin = tvWeightMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMResultDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMResultDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always this layout's root, which bind
    // requires. parent only supplies layout parameters, and attaching is handled by the check
    // below.
    View root = inflater.inflate(R.layout.fragment_m_result_diagnosis, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ivLineImc is missing, the three numbered text views and ivFace are found first, id
   * holds R.id.ivLineImc when the break runs, and the exception message names that resource.
   */
  @NonNull
  public static FragmentMResultDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.ivFace;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ivLineImc;
      ImageView ivLineImc = rootView.findViewById(id);
      if (ivLineImc == null) {
        break missingId;
      }

      id = R.id.ivRadial;
      ImageView ivRadial = rootView.findViewById(id);
      if (ivRadial == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvResult;
      MTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvWeightMax;
      MTextView tvWeightMax = rootView.findViewById(id);
      if (tvWeightMax == null) {
        break missingId;
      }

      id = R.id.tvWeightMin;
      MTextView tvWeightMin = rootView.findViewById(id);
      if (tvWeightMin == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeeded. A layout that has every id
      // but a root of another class therefore gets ClassCastException instead of the missing-view
      // exception.
      return new FragmentMResultDiagnosisBinding((ConstraintLayout) rootView, MTextView7,
          MTextView8, MTextView9, ivFace, ivLineImc, ivRadial, tvDescription, tvResult, tvWeightMax,
          tvWeightMin);
    }
    // id always holds the last id assigned before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
