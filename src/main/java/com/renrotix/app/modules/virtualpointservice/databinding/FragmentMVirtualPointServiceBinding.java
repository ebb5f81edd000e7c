/*
 * Wraps the view tree of the fragment_m_virtual_point_service layout in one object that holds
 * typed references to its named children, so callers reach them as fields instead of repeated
 * lookups. Either inflate overload builds the tree and hands it to bind. bind resolves each child
 * by id in a fixed order and binds the nested agenda layout through
 * LayoutMAgendaVirtualPointBinding.bind before it calls the private constructor. Any child that
 * cannot be found stops the build with a NullPointerException naming that id, so a returned
 * instance has every field set.
 */
package com.renrotix.app.modules.virtualpointservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.virtualpointservice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMVirtualPointServiceBinding implements ViewBinding {
  /**
   * Same object as clContainer, because bind takes both from the root view passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btShedule;

  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final FrameLayout frame;

  /**
   * Nested binding for the included agenda layout, built from the view with id includeAgenda
   * rather than holding that view directly.
   */
  @NonNull
  public final LayoutMAgendaVirtualPointBinding includeAgenda;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView tvHistory;

  @NonNull
  public final MTextView tvMonth;

  @NonNull
  public final MTextView tvYear;

  @NonNull
  public final View view;

  private FragmentMVirtualPointServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btShedule, @NonNull RelativeLayout clContainer, @NonNull FrameLayout frame,
      @NonNull LayoutMAgendaVirtualPointBinding includeAgenda, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull MProgressBarLayout pb, @NonNull MTextView tvHistory,
      @NonNull MTextView tvMonth, @NonNull MTextView tvYear, @NonNull View view) {
    this.rootView = rootView;
    this.btShedule = btShedule;
    this.clContainer = clContainer;
    this.frame = frame;
    this.includeAgenda = includeAgenda;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.pb = pb;
    this.tvHistory = tvHistory;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMVirtualPointServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMVirtualPointServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_m_virtual_point_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMVirtualPointServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btShedule;
      MButton btShedule = ViewBindings.findChildViewById(rootView, id);
      if (btShedule == null) {
        break missingId;
      }

      // No lookup is needed for clContainer because the root itself is cast. If the root is not a
      // RelativeLayout this throws ClassCastException, not the missing-view error.
      RelativeLayout clContainer = (RelativeLayout) rootView;

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.includeAgenda;
      View includeAgenda = ViewBindings.findChildViewById(rootView, id);
      if (includeAgenda == null) {
        break missingId;
      }
      // Delegating to the agenda binding means a child missing inside the included layout is
      // reported by that class with its own id, not with includeAgenda.
      LayoutMAgendaVirtualPointBinding binding_includeAgenda = LayoutMAgendaVirtualPointBinding.bind(includeAgenda);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      MTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      MTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentMVirtualPointServiceBinding((RelativeLayout) rootView, btShedule,
          clContainer, frame, binding_includeAgenda, ivBack, ivNext, pb, tvHistory, tvMonth, tvYear,
          view);
    }
    // id still holds the last id tried, so the message names the first view in check order that
    // was absent, for example the qualified name of btShedule when that lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
