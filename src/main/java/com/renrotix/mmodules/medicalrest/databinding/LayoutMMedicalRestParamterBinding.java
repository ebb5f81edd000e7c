/*
 * Binds a layout whose root is a LinearLayout containing a nested LinearLayout and an MTextView.
 * inflate inflates it without attaching, optionally adds it to the parent, and calls bind. bind
 * finds both children by id and throws NullPointerException naming the first one missing.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMMedicalRestParamterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. findViewById also checks the view it is called on, so this would
   * be rootView itself if the root carried this id.
   */
  @NonNull
  public final LinearLayout lyAttached;

  @NonNull
  public final MTextView tvCategory;

  private LayoutMMedicalRestParamterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyAttached, @NonNull MTextView tvCategory) {
    this.rootView = rootView;
    this.lyAttached = lyAttached;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMMedicalRestParamterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMMedicalRestParamterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.layout_m_medical_rest_paramter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMMedicalRestParamterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyAttached;
      LinearLayout lyAttached = rootView.findViewById(id);
      if (lyAttached == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new LayoutMMedicalRestParamterBinding((LinearLayout) rootView, lyAttached, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
