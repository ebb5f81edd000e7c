/*
 * Binds the fragment_m_home layout, a RelativeLayout root holding MTextViews, an MButton, a
 * MaterialCardView, a FloatingActionButton, two ImageViews, an MImagePagerView, an
 * MProgressBarLayout, an MCircularProgress and a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind resolves each child with ViewBindings.findChildViewById in a fixed order,
 * takes rlContainer from the root itself, and constructs the binding only when every lookup
 * succeeds. The first failed lookup ends the search and becomes a NullPointerException naming that
 * id, so callers either get all nineteen public view fields non-null or no binding at all.
 */
package com.renrotix.mmodules.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrotix.mmodules.home.R;
import com.renrotix.mmodules.news.utils.MImagePagerView;
import com.renrotix.v4.mcore.ui.components.MCircularProgress;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field has the same simple name as its type. Java tells them apart by context, so a
   * declaration such as MTextView MTextView2 still reads the first word as the type.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MButton btPlanAnalysis;

  @NonNull
  public final MaterialCardView cvAnalyze;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final MImagePagerView ivPagerNew;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MCircularProgress pbCircle;

  /**
   * rlContainer refers to the same RelativeLayout as rootView, so changes made through either are
   * seen through both.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final MTextView tvAverageQuery;

  @NonNull
  public final MTextView tvMoreNew;

  @NonNull
  public final MTextView tvProgress;

  @NonNull
  public final MTextView tvTitleNew;

  @NonNull
  public final MTextView tvTitleSection;

  @NonNull
  public final MTextView tvTotalClinics;

  @NonNull
  public final MTextView tvUserName;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * was found before it runs.
   */
  private FragmentMHomeBinding(@NonNull RelativeLayout rootView, @NonNull MTextView MTextView,
      @NonNull MTextView MTextView2, @NonNull MButton btPlanAnalysis,
      @NonNull MaterialCardView cvAnalyze, @NonNull FloatingActionButton fabChat,
      @NonNull ImageView ivHeader, @NonNull ImageView ivNotification,
      @NonNull MImagePagerView ivPagerNew, @NonNull MProgressBarLayout pb,
      @NonNull MCircularProgress pbCircle, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvSections, @NonNull MTextView tvAverageQuery,
      @NonNull MTextView tvMoreNew, @NonNull MTextView tvProgress, @NonNull MTextView tvTitleNew,
      @NonNull MTextView tvTitleSection, @NonNull MTextView tvTotalClinics,
      @NonNull MTextView tvUserName) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.btPlanAnalysis = btPlanAnalysis;
    this.cvAnalyze = cvAnalyze;
    this.fabChat = fabChat;
    this.ivHeader = ivHeader;
    this.ivNotification = ivNotification;
    this.ivPagerNew = ivPagerNew;
    this.pb = pb;
    this.pbCircle = pbCircle;
    this.rlContainer = rlContainer;
    this.rvSections = rvSections;
    this.tvAverageQuery = tvAverageQuery;
    this.tvMoreNew = tvMoreNew;
    this.tvProgress = tvProgress;
    this.tvTitleNew = tvTitleNew;
    this.tvTitleSection = tvTitleSection;
    this.tvTotalClinics = tvTotalClinics;
    this.tvUserName = tvUserName;
  }

  /**
   * getRoot returns RelativeLayout rather than View, which the covariant override of
   * ViewBinding.getRoot permits.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below because the inflater, asked to attach, would return
    // the parent instead of this root; the parent is still used for layout parameters.
    @NonNull View root = inflater.inflate(R.layout.fragment_m_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.MTextView;
      // findChildViewById looks only beneath the root, checking each direct child and its subtree,
      // so the root's own id is never matched here.
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.btPlanAnalysis;
      MButton btPlanAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btPlanAnalysis == null) {
        break missingId;
      }

      id = R.id.cvAnalyze;
      MaterialCardView cvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (cvAnalyze == null) {
        break missingId;
      }

      id = R.id.fabChat;
      FloatingActionButton fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivPagerNew;
      MImagePagerView ivPagerNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPagerNew == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbCircle;
      MCircularProgress pbCircle = ViewBindings.findChildViewById(rootView, id);
      if (pbCircle == null) {
        break missingId;
      }

      // findChildViewById skips the root, so rlContainer is taken by casting rootView directly and
      // no id check is made for it. A non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      // The checks run in sorted order of field name, the same order as the constructor
      // parameters. This order matters for diagnosis: with both rvSections and tvUserName missing,
      // only rvSections is reported.
      id = R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.tvAverageQuery;
      MTextView tvAverageQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageQuery == null) {
        break missingId;
      }

      id = R.id.tvMoreNew;
      MTextView tvMoreNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreNew == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      MTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitleNew;
      MTextView tvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNew == null) {
        break missingId;
      }

      id = R.id.tvTitleSection;
      MTextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      id = R.id.tvTotalClinics;
      MTextView tvTotalClinics = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClinics == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several parameters
      // share the MTextView type, so a swap would still compile while wiring the wrong views.
      return new FragmentMHomeBinding((RelativeLayout) rootView, MTextView, MTextView2,
          btPlanAnalysis, cvAnalyze, fabChat, ivHeader, ivNotification, ivPagerNew, pb, pbCircle,
          rlContainer, rvSections, tvAverageQuery, tvMoreNew, tvProgress, tvTitleNew,
          tvTitleSection, tvTotalClinics, tvUserName);
    }
    // At this point id is the id whose lookup returned null, for example R.id.tvUserName when
    // every other child exists, and getResourceName turns it into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
