/*
 * Wraps fragment_m_claim_aon_form and exposes its single RecyclerView. The two inflate overloads
 * meet in one path: inflate unattached, optionally addView into the parent, then bind. bind finds
 * rvClaimForm among the root's descendants and throws a NullPointerException carrying the resource
 * name if it is missing. The one-argument inflate passes a null parent and false, so its root is
 * left detached for the caller to place.
 */
package com.renrotix.app.modules.claimaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renrotix.app.modules.claimaon.R;

/**
 * Holds the views of the fragment_m_claim_aon_form layout.
 */
public final class FragmentMClaimAonFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClaimForm;

  private FragmentMClaimAonFormBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvClaimForm) {
    this.rootView = rootView;
    this.rvClaimForm = rvClaimForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMClaimAonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMClaimAonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_m_claim_aon_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMClaimAonFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvClaimForm;
      // The search skips the root, so this id must sit on a child view of the layout.
      RecyclerView rvClaimForm = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimForm == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentMClaimAonFormBinding((ConstraintLayout) rootView, rvClaimForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
