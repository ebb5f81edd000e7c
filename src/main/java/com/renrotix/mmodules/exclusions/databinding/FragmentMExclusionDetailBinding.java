/*
 * Binds the exclusion detail layout, whose root is a NestedScrollView holding a RecyclerView and
 * two text views for title and description. inflate builds the tree, and bind resolves rvContent,
 * tvDescription and tvTitle in that order, throwing for the first one missing. getRoot returns the
 * scroll view, so a root of any other type fails the cast in bind.
 */
package com.renrotix.mmodules.exclusions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.exclusions.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

@SuppressWarnings("all")
public final class FragmentMExclusionDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private FragmentMExclusionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvContent, @NonNull MTextView tvDescription,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMExclusionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMExclusionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here keeps the returned view the scroll view itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_m_exclusion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMExclusionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With rvContent found but tvDescription missing, id holds R.id.tvDescription at the break
      // and the message names it; tvTitle is then never looked up.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMExclusionDetailBinding((NestedScrollView) rootView, rvContent,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
