/*
 * Inflates the doctor detail layout and gathers its eleven child views, such as the call button,
 * progress bar, tab strip, pager and text labels, into one object whose root is a RelativeLayout.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance holds all eleven views non-null. bind searches the views in a fixed order and
 * throws on the first one that is missing. After that, getRoot hands the root to whatever displays
 * it.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Every field is final and set once in the constructor, so the binding keeps the same view objects
 * for its whole life and never looks them up again.
 */
public final class FragmentMDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btCallClinic;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final MTextView tvCmp;

  @NonNull
  public final MTextView tvCommentary;

  @NonNull
  public final MTextView tvDoctorName;

  @NonNull
  public final MTextView tvLike;

  @NonNull
  public final MTextView tvSpecialty;

  /**
   * Typed as plain View, so bind does no cast for it and any widget under that id is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpFragments;

  /**
   * Private and reached only from bind after every lookup has succeeded, so no argument is ever
   * null.
   */
  private FragmentMDoctorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btCallClinic, @NonNull ImageView imageView2,
      @NonNull MProgressBarLayout pb, @NonNull TabLayout tb, @NonNull MTextView tvCmp,
      @NonNull MTextView tvCommentary, @NonNull MTextView tvDoctorName, @NonNull MTextView tvLike,
      @NonNull MTextView tvSpecialty, @NonNull View view, @NonNull ViewPager2 vpFragments) {
    this.rootView = rootView;
    this.btCallClinic = btCallClinic;
    this.imageView2 = imageView2;
    this.pb = pb;
    this.tb = tb;
    this.tvCmp = tvCmp;
    this.tvCommentary = tvCommentary;
    this.tvDoctorName = tvDoctorName;
    this.tvLike = tvLike;
    this.tvSpecialty = tvSpecialty;
    this.view = view;
    this.vpFragments = vpFragments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach: the parent only
    // supplies layout params here. With false, inflate returns the layout root rather than the
    // parent, which is what bind needs, and adding the root to the parent happens on the next
    // line.
    View root = inflater.inflate(R.layout.fragment_m_doctor_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view not found. Example: if btCallClinic is found but imageView2 is not, id ends as
    // R.id.imageView2 and the nine later views are never searched.
    missingId: {
      id = R.id.btCallClinic;
      MButton btCallClinic = (MButton) rootView.findViewById(id);
      if (btCallClinic == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = (TabLayout) rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvCmp;
      MTextView tvCmp = (MTextView) rootView.findViewById(id);
      if (tvCmp == null) {
        break missingId;
      }

      id = R.id.tvCommentary;
      MTextView tvCommentary = (MTextView) rootView.findViewById(id);
      if (tvCommentary == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      MTextView tvDoctorName = (MTextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvLike;
      MTextView tvLike = (MTextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      MTextView tvSpecialty = (MTextView) rootView.findViewById(id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpFragments;
      ViewPager2 vpFragments = (ViewPager2) rootView.findViewById(id);
      if (vpFragments == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a missing child is reported
      // first and a root that is not a RelativeLayout fails here with ClassCastException.
      return new FragmentMDoctorDetailBinding((RelativeLayout) rootView, btCallClinic, imageView2,
          pb, tb, tvCmp, tvCommentary, tvDoctorName, tvLike, tvSpecialty, view, vpFragments);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
