/*
 * Binds the landing fragment layout, whose ConstraintLayout root holds pb and the RecyclerView
 * rvSubFunctionality. The inflate overloads inflate the layout and pass its root to bind. bind
 * takes clContainer as the root itself and then finds the other two views by id. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.renrotix.app.modules.mycardaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.mycardaon.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMMyCardAonLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); it comes from a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvSubFunctionality;

  private FragmentMMyCardAonLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvSubFunctionality) {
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
  public static FragmentMMyCardAonLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMyCardAonLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root; attaching to parent happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_my_card_aon_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMyCardAonLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // Taken before id is first set because it is the root itself and needs no lookup; it cannot
      // reach the throw below, though the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvSubFunctionality;
      RecyclerView rvSubFunctionality = ViewBindings.findChildViewById(rootView, id);
      if (rvSubFunctionality == null) {
        break missingId;
      }

      return new FragmentMMyCardAonLandingBinding((ConstraintLayout) rootView, clContainer, pb,
          rvSubFunctionality);
    }
    // Example: if pb is found but rvSubFunctionality is not, id holds R.id.rvSubFunctionality and
    // the message ends with its full resource name, ending in id/rvSubFunctionality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
