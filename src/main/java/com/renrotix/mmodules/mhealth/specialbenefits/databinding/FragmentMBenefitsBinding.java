/*
 * Binds the fragment_m_benefits layout, a LinearLayout root holding a RecyclerView and a title
 * text view. The inflate overloads build the tree and defer to bind. bind finds recyclerview and
 * then textViewTitle among the root's descendants, and returns a binding only when both exist;
 * otherwise it throws naming the missing id.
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
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Holds the views of the fragment_m_benefits layout.
 */
public final class FragmentMBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MTextView textViewTitle;

  private FragmentMBenefitsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview, @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent. The add below runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. Because recyclerview is checked first, the error names
    // recyclerview when both views are missing.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMBenefitsBinding((LinearLayout) rootView, recyclerview, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
