/*
 * Binds the activity_m_user_plans layout, whose root is a NestedScrollView, to typed fields for a
 * text view, two image views and the rvUserPlans recycler view. Callers either inflate it through
 * one of the inflate overloads or bind an existing root. bind finds the four children in
 * declaration order and returns the filled object, or throws with the first id it could not find.
 */
package com.renrotix.mmodules.userplans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.userplans.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityMUserPlansBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final RecyclerView rvUserPlans;

  /**
   * Each field is assigned once here and marked NonNull; bind keeps this true by never
   * constructing when a lookup returns null.
   */
  private ActivityMUserPlansBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull RecyclerView rvUserPlans) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.rvUserPlans = rvUserPlans;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMUserPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMUserPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root; adding it to the
    // parent is a separate step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_m_user_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMUserPlansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.rvUserPlans;
      RecyclerView rvUserPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPlans == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // NestedScrollView.
      return new ActivityMUserPlansBinding((NestedScrollView) rootView, MTextView,
          appCompatImageView, appCompatImageView2, rvUserPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
