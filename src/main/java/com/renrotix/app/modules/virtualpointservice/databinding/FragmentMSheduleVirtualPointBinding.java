/*
 * Binds the fragment_m_shedule_virtual_point layout, a NestedScrollView root with nine required
 * descendants. These include an MButton, a ConstraintLayout container, an MEditText, a progress
 * layout, a RecyclerView, a Spinner and three MTextViews. inflate creates the tree and forwards it
 * to bind. bind resolves each id in declaration order and aborts with a NullPointerException
 * naming the first absent id. The holder is built only after all nine are found.
 */
package com.renrotix.app.modules.virtualpointservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.virtualpointservice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMSheduleVirtualPointBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btSend;

  /**
   * Unlike the history screen, clContainer here is a descendant found by id, because the root is a
   * NestedScrollView, not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MEditText etMail;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvAdviser;

  @NonNull
  public final Spinner spSelectedSchedule;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvMail;

  @NonNull
  public final MTextView tvTitle;

  private FragmentMSheduleVirtualPointBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton btSend, @NonNull ConstraintLayout clContainer, @NonNull MEditText etMail,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvAdviser,
      @NonNull Spinner spSelectedSchedule, @NonNull MTextView tvDate, @NonNull MTextView tvMail,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.clContainer = clContainer;
    this.etMail = etMail;
    this.pb = pb;
    this.rvAdviser = rvAdviser;
    this.spSelectedSchedule = spSelectedSchedule;
    this.tvDate = tvDate;
    this.tvMail = tvMail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMSheduleVirtualPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMSheduleVirtualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens in the branch below, which calls
    // addView on parent.
    View root = inflater.inflate(R.layout.fragment_m_shedule_virtual_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMSheduleVirtualPointBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Checks follow field order, so with etMail and spSelectedSchedule both absent the message
    // names etMail, the earlier lookup.
    missingId: {
      id = R.id.btSend;
      MButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.etMail;
      MEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvAdviser;
      RecyclerView rvAdviser = ViewBindings.findChildViewById(rootView, id);
      if (rvAdviser == null) {
        break missingId;
      }

      id = R.id.spSelectedSchedule;
      Spinner spSelectedSchedule = ViewBindings.findChildViewById(rootView, id);
      if (spSelectedSchedule == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMail;
      MTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast; a different root type throws
      // ClassCastException after the lookups pass.
      return new FragmentMSheduleVirtualPointBinding((NestedScrollView) rootView, btSend, clContainer,
          etMail, pb, rvAdviser, spSelectedSchedule, tvDate, tvMail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
