/*
 * Binds fragment_m_benefits_detail, a LinearLayout root with one RecyclerView. inflate builds the
 * views and passes the root to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.specialbenefits.R;

/**
 * Holds the views of the fragment_m_benefits_detail layout.
 */
public final class FragmentMBenefitsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMBenefitsDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBenefitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBenefitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_benefits_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBenefitsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so when the block is left early id can hold only recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentMBenefitsDetailBinding((LinearLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
