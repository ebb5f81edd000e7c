/*
 * Inflates the doctor schedule form and exposes its 23 views as final fields. The root is a
 * ScrollView, and the views include seven day buttons, start and end hour labels, search and add
 * labels, two RecyclerViews for medical centers and specialties, a search button and a guideline.
 * Both inflate overloads lead to bind, which finds the views in a fixed order and fails on the
 * first missing one. Only after every lookup succeeds does bind build the binding through the
 * private constructor, and nothing here changes the fields afterwards.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Holds references only: this class sets no listener, adapter or text on any view, so the two
 * RecyclerViews get no adapter from here.
 */
public final class FragmentMDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field and its type share the name MTextView. Inside this class the bare name used as an
   * expression is the field, while in a declaration or cast it still names the widget type.
   */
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
  public final MButton btnSearch;

  @NonNull
  public final MButton dayFriButton;

  @NonNull
  public final MButton dayMonButton;

  @NonNull
  public final MButton daySatButton;

  @NonNull
  public final MButton daySunButton;

  @NonNull
  public final MButton dayThuButton;

  @NonNull
  public final MButton dayTueButton;

  @NonNull
  public final MButton dayWedButton;

  /**
   * A Guideline is a ConstraintLayout positioning aid that draws nothing. It is still bound like
   * the other views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * The cast in bind requires the view under this id to be a LinearLayoutCompat or a subclass of
   * it; any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutDays;

  @NonNull
  public final RecyclerView rvMedicalCenter;

  @NonNull
  public final RecyclerView rvSpecialty;

  @NonNull
  public final MTextView tvAddMedicalCenter;

  @NonNull
  public final MTextView tvAddSpecialty;

  @NonNull
  public final MTextView tvEndHour;

  @NonNull
  public final MTextView tvSearchMedicalCenter;

  @NonNull
  public final MTextView tvSearchSpecialty;

  @NonNull
  public final MTextView tvStarHour;

  /**
   * Private and called only from bind once all 23 lookups have succeeded, so every assignment
   * below receives a non-null view.
   */
  private FragmentMDoctorScheduleBinding(@NonNull ScrollView rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MButton btnSearch,
      @NonNull MButton dayFriButton, @NonNull MButton dayMonButton, @NonNull MButton daySatButton,
      @NonNull MButton daySunButton, @NonNull MButton dayThuButton, @NonNull MButton dayTueButton,
      @NonNull MButton dayWedButton, @NonNull Guideline guideline2,
      @NonNull LinearLayoutCompat linearLayoutDays, @NonNull RecyclerView rvMedicalCenter,
      @NonNull RecyclerView rvSpecialty, @NonNull MTextView tvAddMedicalCenter,
      @NonNull MTextView tvAddSpecialty, @NonNull MTextView tvEndHour,
      @NonNull MTextView tvSearchMedicalCenter, @NonNull MTextView tvSearchSpecialty,
      @NonNull MTextView tvStarHour) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.btnSearch = btnSearch;
    this.dayFriButton = dayFriButton;
    this.dayMonButton = dayMonButton;
    this.daySatButton = daySatButton;
    this.daySunButton = daySunButton;
    this.dayThuButton = dayThuButton;
    this.dayTueButton = dayTueButton;
    this.dayWedButton = dayWedButton;
    this.guideline2 = guideline2;
    this.linearLayoutDays = linearLayoutDays;
    this.rvMedicalCenter = rvMedicalCenter;
    this.rvSpecialty = rvSpecialty;
    this.tvAddMedicalCenter = tvAddMedicalCenter;
    this.tvAddSpecialty = tvAddSpecialty;
    this.tvEndHour = tvEndHour;
    this.tvSearchMedicalCenter = tvSearchMedicalCenter;
    this.tvSearchSpecialty = tvSearchSpecialty;
    this.tvStarHour = tvStarHour;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so that inflate returns the layout root itself. If the parent
    // were returned instead, the ScrollView cast in bind would fail unless that parent were itself
    // a ScrollView.
    View root = inflater.inflate(R.layout.fragment_m_doctor_schedule, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the next id before searching, so a break leaves id at the first view
    // missing in this order. Example: if the five MTextView ids and btnSearch are present but
    // dayFriButton is absent, id ends as R.id.dayFriButton, the remaining sixteen lookups are
    // skipped and the message names that id.
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = (MTextView) rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = (MTextView) rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = (MTextView) rootView.findViewById(id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.MTextView4;
      MTextView MTextView4 = (MTextView) rootView.findViewById(id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = (MTextView) rootView.findViewById(id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MButton btnSearch = (MButton) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // The day buttons are searched Fri, Mon, Sat, Sun, Thu, Tue, Wed, in alphabetical rather
      // than calendar order. That order decides which button is reported when several are missing.
      id = R.id.dayFriButton;
      MButton dayFriButton = (MButton) rootView.findViewById(id);
      if (dayFriButton == null) {
        break missingId;
      }

      id = R.id.dayMonButton;
      MButton dayMonButton = (MButton) rootView.findViewById(id);
      if (dayMonButton == null) {
        break missingId;
      }

      id = R.id.daySatButton;
      MButton daySatButton = (MButton) rootView.findViewById(id);
      if (daySatButton == null) {
        break missingId;
      }

      id = R.id.daySunButton;
      MButton daySunButton = (MButton) rootView.findViewById(id);
      if (daySunButton == null) {
        break missingId;
      }

      id = R.id.dayThuButton;
      MButton dayThuButton = (MButton) rootView.findViewById(id);
      if (dayThuButton == null) {
        break missingId;
      }

      id = R.id.dayTueButton;
      MButton dayTueButton = (MButton) rootView.findViewById(id);
      if (dayTueButton == null) {
        break missingId;
      }

      id = R.id.dayWedButton;
      MButton dayWedButton = (MButton) rootView.findViewById(id);
      if (dayWedButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDays;
      LinearLayoutCompat linearLayoutDays = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayoutDays == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately and must carry different ids, or
      // findViewById returns the same view for both.
      id = R.id.rvMedicalCenter;
      RecyclerView rvMedicalCenter = (RecyclerView) rootView.findViewById(id);
      if (rvMedicalCenter == null) {
        break missingId;
      }

      id = R.id.rvSpecialty;
      RecyclerView rvSpecialty = (RecyclerView) rootView.findViewById(id);
      if (rvSpecialty == null) {
        break missingId;
      }

      id = R.id.tvAddMedicalCenter;
      MTextView tvAddMedicalCenter = (MTextView) rootView.findViewById(id);
      if (tvAddMedicalCenter == null) {
        break missingId;
      }

      id = R.id.tvAddSpecialty;
      MTextView tvAddSpecialty = (MTextView) rootView.findViewById(id);
      if (tvAddSpecialty == null) {
        break missingId;
      }

      id = R.id.tvEndHour;
      MTextView tvEndHour = (MTextView) rootView.findViewById(id);
      if (tvEndHour == null) {
        break missingId;
      }

      id = R.id.tvSearchMedicalCenter;
      MTextView tvSearchMedicalCenter = (MTextView) rootView.findViewById(id);
      if (tvSearchMedicalCenter == null) {
        break missingId;
      }

      id = R.id.tvSearchSpecialty;
      MTextView tvSearchSpecialty = (MTextView) rootView.findViewById(id);
      if (tvSearchSpecialty == null) {
        break missingId;
      }

      id = R.id.tvStarHour;
      MTextView tvStarHour = (MTextView) rootView.findViewById(id);
      if (tvStarHour == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all the lookups, so a root of another type
      // throws ClassCastException only when no child is missing.
      return new FragmentMDoctorScheduleBinding((ScrollView) rootView, MTextView, MTextView2,
          MTextView3, MTextView4, MTextView5, btnSearch, dayFriButton, dayMonButton, daySatButton,
          daySunButton, dayThuButton, dayTueButton, dayWedButton, guideline2, linearLayoutDays,
          rvMedicalCenter, rvSpecialty, tvAddMedicalCenter, tvAddSpecialty, tvEndHour,
          tvSearchMedicalCenter, tvSearchSpecialty, tvStarHour);
    }
    // Only the break path reaches here; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
