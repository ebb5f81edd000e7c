/*
 * Maps the row_m_agenda_virtual_point layout, a MaterialCardView card, onto eleven typed child
 * references covering icons, a date container, an image progress bar and several text views.
 * inflate produces the card and calls bind, which resolves the children one by one in the order of
 * the fields and stops at the first one absent. The private constructor runs only after every
 * lookup has returned a view. Code that already holds an inflated card can call bind directly
 * without inflating.
 */
package com.renrotix.app.modules.virtualpointservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.app.modules.virtualpointservice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMAgendaVirtualPointBinding implements ViewBinding {
  /**
   * The card root returned by getRoot; unlike the adviser row, none of the public fields refers to
   * it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconClock;

  @NonNull
  public final LinearLayout lyDate;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvDay;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvNumber;

  @NonNull
  public final MTextView tvPosition;

  @NonNull
  public final MTextView tvStatus;

  private RowMAgendaVirtualPointBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconClock, @NonNull LinearLayout lyDate,
      @NonNull ProgressBar pbImg, @NonNull MTextView tvCancel, @NonNull MTextView tvDay,
      @NonNull MTextView tvHour, @NonNull MTextView tvName, @NonNull MTextView tvNumber,
      @NonNull MTextView tvPosition, @NonNull MTextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconClock = ivIconClock;
    this.lyDate = lyDate;
    this.pbImg = pbImg;
    this.tvCancel = tvCancel;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPosition = tvPosition;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMAgendaVirtualPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMAgendaVirtualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. Attaching happens in the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_m_agenda_virtual_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMAgendaVirtualPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and each sets id first, so on failure id identifies exactly the
    // view that was not found. Views after it are never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconClock;
      ImageView ivIconClock = ViewBindings.findChildViewById(rootView, id);
      if (ivIconClock == null) {
        break missingId;
      }

      // lyDate is the only container among the children and is typed as LinearLayout, so a view
      // with that id of another class would fail the assignment with ClassCastException.
      id = R.id.lyDate;
      LinearLayout lyDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDate == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDay;
      MTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tvNumber;
      MTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // The card cast comes last, so a root of the wrong type surfaces as ClassCastException only
      // once all eleven children are found.
      return new RowMAgendaVirtualPointBinding((MaterialCardView) rootView, ivIcon, ivIconClock,
          lyDate, pbImg, tvCancel, tvDay, tvHour, tvName, tvNumber, tvPosition, tvStatus);
    }
    // With tvCancel absent, for example, the break leaves id at R.id.tvCancel, and getResourceName
    // turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
