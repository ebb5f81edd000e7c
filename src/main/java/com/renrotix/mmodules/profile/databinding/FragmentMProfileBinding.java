/*
 * Binds the fragment_m_profile layout, a ScrollView root, to fourteen descendant views: text
 * views, image views, a button and two RecyclerViews. inflate creates the tree from the layout and
 * defers to bind. bind resolves every id in a fixed sequence and either returns a fully populated
 * binding or throws an exception naming the first id absent from the tree. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package com.renrotix.mmodules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.profile.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field name matches the MTextView class name; where this simple name appears in an
   * expression inside this class, Java resolves it to this field rather than to the class.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final MButton btContacts;

  @NonNull
  public final AppCompatImageView ivBroker;

  @NonNull
  public final AppCompatImageView ivCompany;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivInsurance;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final RecyclerView rvDataUser;

  @NonNull
  public final RecyclerView rvDependents;

  @NonNull
  public final MTextView tvNamePlan;

  @NonNull
  public final MTextView tvTitleDependent;

  @NonNull
  public final MTextView tvUserName;

  /**
   * The parameter order must stay in step with the constructor call at the end of bind, since many
   * parameters share a type and a swap would still compile.
   */
  private FragmentMProfileBinding(@NonNull ScrollView rootView,
      @NonNull MTextView MTextView, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull MButton btContacts, @NonNull AppCompatImageView ivBroker,
      @NonNull AppCompatImageView ivCompany, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivInsurance, @NonNull AppCompatImageView ivSettings,
      @NonNull AppCompatImageView ivUser, @NonNull RecyclerView rvDataUser,
      @NonNull RecyclerView rvDependents, @NonNull MTextView tvNamePlan,
      @NonNull MTextView tvTitleDependent, @NonNull MTextView tvUserName) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btContacts = btContacts;
    this.ivBroker = ivBroker;
    this.ivCompany = ivCompany;
    this.ivEdit = ivEdit;
    this.ivInsurance = ivInsurance;
    this.ivSettings = ivSettings;
    this.ivUser = ivUser;
    // rvDataUser and rvDependents are separate lists, and each needs its own adapter and layout
    // manager before it shows any items.
    this.rvDataUser = rvDataUser;
    this.rvDependents = rvDependents;
    this.tvNamePlan = tvNamePlan;
    this.tvTitleDependent = tvTitleDependent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_profile, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run in field order, so when several views are absent only the first in
    // this order is reported.
    missingId: {
      id = R.id.MTextView;
      // A view found under this id but of another class fails the assignment with
      // ClassCastException instead of reaching the missing-id report.
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btContacts;
      MButton btContacts = ViewBindings.findChildViewById(rootView, id);
      if (btContacts == null) {
        break missingId;
      }

      id = R.id.ivBroker;
      AppCompatImageView ivBroker = ViewBindings.findChildViewById(rootView, id);
      if (ivBroker == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      AppCompatImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivInsurance;
      AppCompatImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivUser;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rvDataUser;
      RecyclerView rvDataUser = ViewBindings.findChildViewById(rootView, id);
      if (rvDataUser == null) {
        break missingId;
      }

      id = R.id.rvDependents;
      RecyclerView rvDependents = ViewBindings.findChildViewById(rootView, id);
      if (rvDependents == null) {
        break missingId;
      }

      id = R.id.tvNamePlan;
      MTextView tvNamePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePlan == null) {
        break missingId;
      }

      id = R.id.tvTitleDependent;
      MTextView tvTitleDependent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDependent == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ScrollView after all lookups, so a layout with the wrong root type
      // throws ClassCastException only once every child has been found.
      return new FragmentMProfileBinding((ScrollView) rootView, MTextView, appCompatImageView2,
          btContacts, ivBroker, ivCompany, ivEdit, ivInsurance, ivSettings, ivUser, rvDataUser,
          rvDependents, tvNamePlan, tvTitleDependent, tvUserName);
    }
    // getResourceName turns the int id into a readable name; for instance, a missing rvDependents
    // gives a message ending in the package-qualified id/rvDependents entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
