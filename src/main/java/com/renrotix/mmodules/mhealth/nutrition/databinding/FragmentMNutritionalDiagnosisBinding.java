/*
 * Gives typed access to the views that the fragment_m_nutritional_diagnosis layout must contain:
 * the text views, two edit fields, a button, two radio buttons, two constraint groups, an image, a
 * RecyclerView and a tab strip. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order, then either returns a fully
 * populated instance or throws on the first view that is absent. All fields are final and set once
 * by the private constructor, so an instance can only come from inflate or bind.
 */
package com.renrotix.mmodules.mhealth.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.mmodules.mhealth.nutrition.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMNutritionalDiagnosisBinding implements ViewBinding {
  /**
   * Holds the same object as nsContainer, because bind casts the root itself for that field
   * instead of searching for it by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MButton btCalculate;

  @NonNull
  public final MEditText etHeight;

  @NonNull
  public final MEditText etWeight;

  @NonNull
  public final Group groupCalculate;

  @NonNull
  public final Group groupHistoric;

  @NonNull
  public final ImageView ivActualState;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFeminine;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RecyclerView rvHistoric;

  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final MTextView tvActualState;

  @NonNull
  public final MTextView tvDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   * Many parameters share the MTextView type, so swapping two of them here or in the call in bind
   * would still compile and would silently bind the wrong views.
   */
  private FragmentMNutritionalDiagnosisBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MTextView MTextView6,
      @NonNull MButton btCalculate, @NonNull MEditText etHeight, @NonNull MEditText etWeight,
      @NonNull Group groupCalculate, @NonNull Group groupHistoric, @NonNull ImageView ivActualState,
      @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFeminine, @NonNull RadioButton rbMale,
      @NonNull RecyclerView rvHistoric, @NonNull TabLayout tlTitles,
      @NonNull MTextView tvActualState, @NonNull MTextView tvDate) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.btCalculate = btCalculate;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.groupCalculate = groupCalculate;
    this.groupHistoric = groupHistoric;
    this.ivActualState = ivActualState;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.radioGroup = radioGroup;
    this.rbFeminine = rbFeminine;
    this.rbMale = rbMale;
    this.rvHistoric = rvHistoric;
    this.tlTitles = tlTitles;
    this.tvActualState = tvActualState;
    this.tvDate = tvDate;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMNutritionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMNutritionalDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent, and bind receives the view it expects. parent only lets the inflater build layout
    // parameters for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_m_nutritional_diagnosis, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view. For example, if the layout lacks etWeight, the nine
   * lookups before it succeed and id is left as R.id.etWeight. Control then leaves the labelled
   * block, and the exception names that id; views after it are never looked up.
   */
  @NonNull
  public static FragmentMNutritionalDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps straight to the error path after this block with one break, which
    // skips the constructor call.
    missingId: {
      id = R.id.MTextView;
      // findViewById takes its result type from the variable, so a view that has this id but an
      // incompatible class fails with ClassCastException rather than the missing-view exception.
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = rootView.findViewById(id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.MTextView4;
      MTextView MTextView4 = rootView.findViewById(id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = rootView.findViewById(id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.MTextView6;
      MTextView MTextView6 = rootView.findViewById(id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.btCalculate;
      MButton btCalculate = rootView.findViewById(id);
      if (btCalculate == null) {
        break missingId;
      }

      id = R.id.etHeight;
      MEditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      MEditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.groupCalculate;
      Group groupCalculate = rootView.findViewById(id);
      if (groupCalculate == null) {
        break missingId;
      }

      id = R.id.groupHistoric;
      Group groupHistoric = rootView.findViewById(id);
      if (groupHistoric == null) {
        break missingId;
      }

      id = R.id.ivActualState;
      ImageView ivActualState = rootView.findViewById(id);
      if (ivActualState == null) {
        break missingId;
      }

      // Nothing is looked up or null-checked for this field; a root that is not a NestedScrollView
      // fails here with ClassCastException. id still holds R.id.ivActualState at this point, which
      // does no harm because that lookup already succeeded.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbFeminine;
      RadioButton rbFeminine = rootView.findViewById(id);
      if (rbFeminine == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rvHistoric;
      RecyclerView rvHistoric = rootView.findViewById(id);
      if (rvHistoric == null) {
        break missingId;
      }

      id = R.id.tlTitles;
      TabLayout tlTitles = rootView.findViewById(id);
      if (tlTitles == null) {
        break missingId;
      }

      id = R.id.tvActualState;
      MTextView tvActualState = rootView.findViewById(id);
      if (tvActualState == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so all @NonNull fields of the new
      // instance really are non-null.
      return new FragmentMNutritionalDiagnosisBinding((NestedScrollView) rootView, MTextView,
          MTextView2, MTextView3, MTextView4, MTextView5, MTextView6, btCalculate, etHeight,
          etWeight, groupCalculate, groupHistoric, ivActualState, nsContainer, pb, radioGroup,
          rbFeminine, rbMale, rvHistoric, tlTitles, tvActualState, tvDate);
    }
    // id is assigned before each possible break, so it names the view whose lookup failed.
    // getResourceName expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
