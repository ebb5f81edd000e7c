/*
 * Wraps the inflated activity_m_covid_line layout so callers reach its root ConstraintLayout and
 * the nav_host_fragment container through typed fields instead of repeated view lookups. Both
 * inflate overloads end in bind, which resolves that one child and builds a holder whose fields
 * are final. bind can also be called directly on a view tree inflated elsewhere.
 */
package com.renrotix.app.modules.covidline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.covidline.R;

public final class ActivityMCovidLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMCovidLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMCovidLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMCovidLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added below only when asked, so the parent still
    // supplies layout parameters while attaching stays explicit; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_m_covid_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMCovidLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMCovidLineBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing
    // nav_host_fragment is reported by its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
