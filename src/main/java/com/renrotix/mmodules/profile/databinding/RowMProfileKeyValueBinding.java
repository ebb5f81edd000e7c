/*
 * Binds the row_m_profile_key_value layout, a LinearLayout root holding two text views, tvTitle
 * and tvValue. Each inflate overload produces the view tree and passes it to bind. bind finds both
 * ids among the root's descendants and throws an exception naming the first one that is absent.
 */
package com.renrotix.mmodules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMProfileKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final MTextView tvValue;

  private RowMProfileKeyValueBinding(@NonNull LinearLayout rootView, @NonNull MTextView tvTitle,
      @NonNull MTextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMProfileKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMProfileKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_m_profile_key_value, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMProfileKeyValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvTitle is checked before tvValue, so if both are missing the message names tvTitle.
    missingId: {
      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new RowMProfileKeyValueBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    // The id set by the last assignment before the break identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
