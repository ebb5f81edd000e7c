/*
 * Holds typed references to the views of the fragment_m_covid_line layout: two images, a scrolling
 * root, two progress indicators and four MTextViews. The inflate overloads inflate that layout and
 * hand the result to bind. bind looks each child up once, in declaration order, and either returns
 * a holder with every field non-null or throws naming the first absent view. The fields are final,
 * so a holder stays tied to one inflated view tree, and inflating again gives a new holder.
 */
package com.renrotix.app.modules.covidline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.covidline.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMCovidLineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbPreView;

  @NonNull
  public final MTextView tvHeader;

  @NonNull
  public final MTextView tvInformation;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvNumber;

  private FragmentMCovidLineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPreview, @NonNull NestedScrollView nsContainer,
      @NonNull MProgressBarLayout pb, @NonNull ProgressBar pbPreView, @NonNull MTextView tvHeader,
      @NonNull MTextView tvInformation, @NonNull MTextView tvMessage, @NonNull MTextView tvNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPreview = ivPreview;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.pbPreView = pbPreView;
    this.tvHeader = tvHeader;
    this.tvInformation = tvInformation;
    this.tvMessage = tvMessage;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMCovidLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMCovidLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards; passing parent still lets the layout root
    // get layout parameters suited to that parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_m_covid_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMCovidLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // A break jumps past the return to the throw, leaving id at the failing lookup; for example,
    // if ivIcon is present but ivPreview is not, id is R.id.ivPreview when the block is left.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // nsContainer is the root itself, so it needs no lookup and can never be the missing view;
      // the cast fails with ClassCastException if the layout root is not a NestedScrollView.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbPreView;
      ProgressBar pbPreView = ViewBindings.findChildViewById(rootView, id);
      if (pbPreView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      MTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      MTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field of the holder is
      // non-null.
      return new FragmentMCovidLineBinding((NestedScrollView) rootView, ivIcon, ivPreview,
          nsContainer, pb, pbPreView, tvHeader, tvInformation, tvMessage, tvNumber);
    }
    // getResourceName yields the full package:id/name form of the failing id, and the
    // NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
