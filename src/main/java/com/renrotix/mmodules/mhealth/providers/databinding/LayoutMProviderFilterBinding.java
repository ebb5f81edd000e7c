/*
 * Binds the layout_m_provider_filter layout, a ScrollView holding a filter form: an apply button,
 * a close icon, two spinners, a RecyclerView of providers, several labels and four plain views.
 * bind checks all twelve children one by one in the order they are declared, and only when every
 * one exists does it build the binding; the first absent id is reported in a NullPointerException.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and then defers
 * to bind.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMProviderFilterBinding implements ViewBinding {
  /**
   * The root is the ScrollView itself, so the whole form scrolls as one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MButton btApply;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewProvider;

  /**
   * Both spinners are AppCompatSpinner; this binding only finds them and attaches no adapter or
   * listener.
   */
  @NonNull
  public final AppCompatSpinner spinnerCoverage;

  @NonNull
  public final AppCompatSpinner spinnerLocationDepartment;

  /**
   * textView3 and textViewProvider are plain TextView while textViewCoverage is MTextView; the
   * casts in bind must match these types.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final MTextView textViewCoverage;

  @NonNull
  public final TextView textViewProvider;

  /**
   * The four fields view to view4 are typed as plain View and are found without any cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private LayoutMProviderFilterBinding(@NonNull ScrollView rootView, @NonNull MButton btApply,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerViewProvider,
      @NonNull AppCompatSpinner spinnerCoverage, @NonNull AppCompatSpinner spinnerLocationDepartment,
      @NonNull TextView textView3, @NonNull MTextView textViewCoverage,
      @NonNull TextView textViewProvider, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.imageViewClose = imageViewClose;
    this.recyclerViewProvider = recyclerViewProvider;
    this.spinnerCoverage = spinnerCoverage;
    this.spinnerLocationDepartment = spinnerLocationDepartment;
    this.textView3 = textView3;
    this.textViewCoverage = textViewCoverage;
    this.textViewProvider = textViewProvider;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMProviderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMProviderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachToRoot stays false
    // so the add happens in the next step at most once.
    View root = inflater.inflate(R.layout.layout_m_provider_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMProviderFilterBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btApply;
      MButton btApply = (MButton) rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewProvider;
      RecyclerView recyclerViewProvider = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewProvider == null) {
        break missingId;
      }

      id = R.id.spinnerCoverage;
      AppCompatSpinner spinnerCoverage = (AppCompatSpinner) rootView.findViewById(id);
      if (spinnerCoverage == null) {
        break missingId;
      }

      id = R.id.spinnerLocationDepartment;
      AppCompatSpinner spinnerLocationDepartment = (AppCompatSpinner) rootView.findViewById(id);
      if (spinnerLocationDepartment == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewCoverage;
      MTextView textViewCoverage = (MTextView) rootView.findViewById(id);
      if (textViewCoverage == null) {
        break missingId;
      }

      id = R.id.textViewProvider;
      TextView textViewProvider = (TextView) rootView.findViewById(id);
      if (textViewProvider == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast, so any widget with this id is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The ScrollView cast on the root is the last check; a root of another class fails with
      // ClassCastException.
      return new LayoutMProviderFilterBinding((ScrollView) rootView, btApply, imageViewClose,
          recyclerViewProvider, spinnerCoverage, spinnerLocationDepartment, textView3,
          textViewCoverage, textViewProvider, view, view2, view3, view4);
    }
    // Example: with view3 absent, the lookups for the first ten children succeed, the break
    // happens with id equal to R.id.view3, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
