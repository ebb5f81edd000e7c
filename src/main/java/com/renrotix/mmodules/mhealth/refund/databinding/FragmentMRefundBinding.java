/*
 * Binds the fragment_m_refund layout. Its ConstraintLayout root doubles as clContainer and holds a
 * progress layout pb and a RecyclerView rvSubFunctionality. The inflate overloads create the view
 * tree and hand its root to bind. bind takes clContainer from the root itself, looks up pb and
 * then rvSubFunctionality, and throws naming the first one absent.
 */
package com.renrotix.mmodules.mhealth.refund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.mmodules.mhealth.refund.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * Holds the views of the fragment_m_refund layout.
 */
public final class FragmentMRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvSubFunctionality;

  private FragmentMRefundBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvSubFunctionality) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvSubFunctionality = rvSubFunctionality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to it below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast, not a search, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Checked after pb, so if both are missing the error names pb.
      id = R.id.rvSubFunctionality;
      RecyclerView rvSubFunctionality = ViewBindings.findChildViewById(rootView, id);
      if (rvSubFunctionality == null) {
        break missingId;
      }

      return new FragmentMRefundBinding((ConstraintLayout) rootView, clContainer, pb, rvSubFunctionality);
    }
    // Reached only by a break. getResourceName turns the id kept in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
