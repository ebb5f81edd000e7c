/*
 * Gives typed access to the children of the row_m_history_virtual_point layout, a MaterialCardView
 * card with three icons, an image progress bar and five text views. inflate builds the card and
 * hands it to bind, which finds the nine children by id in the order of the fields. bind
 * constructs the instance only when every child exists. The first missing child ends the search
 * with a NullPointerException whose message carries that child's resource name.
 */
package com.renrotix.app.modules.virtualpointservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.app.modules.virtualpointservice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMHistoryVirtualPointBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it by casting the passed view to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconCalendar;

  @NonNull
  public final ImageView ivIconClock;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPosition;

  @NonNull
  public final MTextView tvStatus;

  private RowMHistoryVirtualPointBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconCalendar, @NonNull ImageView ivIconClock,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvDate, @NonNull MTextView tvHour,
      @NonNull MTextView tvName, @NonNull MTextView tvPosition, @NonNull MTextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconCalendar = ivIconCalendar;
    this.ivIconClock = ivIconClock;
    this.pbImg = pbImg;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMHistoryVirtualPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMHistoryVirtualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually afterwards, so passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_m_history_virtual_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMHistoryVirtualPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step stores the id before its lookup, and a null result breaks out so the code after
    // the block can report which id was searched last.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconCalendar;
      ImageView ivIconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCalendar == null) {
        break missingId;
      }

      id = R.id.ivIconClock;
      ImageView ivIconClock = ViewBindings.findChildViewById(rootView, id);
      if (ivIconClock == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      // The text views share the MTextView type, so a layout that swapped the tvDate and tvHour
      // ids would still bind without error.
      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHour;
      MTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      MTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the cast throws ClassCastException when the
      // root is not a MaterialCardView.
      return new RowMHistoryVirtualPointBinding((MaterialCardView) rootView, ivIcon, ivIconCalendar,
          ivIconClock, pbImg, tvDate, tvHour, tvName, tvPosition, tvStatus);
    }
    // If ivIconCalendar is absent, for example, id is R.id.ivIconCalendar and the error names it
    // rather than ivIcon, which was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
