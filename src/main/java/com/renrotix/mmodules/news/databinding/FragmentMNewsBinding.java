/*
 * Binds fragment_m_news, whose NestedScrollView root holds a horizontal scroll view, a
 * LinearLayout, a progress layout and a RecyclerView. bind looks up these four by id in that
 * order, stopping at the first missing one and throwing with its resource name. nsContainer is the
 * root itself and is taken by cast, not lookup. The inflate overloads always finish by calling
 * bind, so a binding exists only when all four child lookups succeed.
 */
package com.renrotix.mmodules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.news.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentMNewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout lyCategory;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvNew;

  private FragmentMNewsBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout lyCategory,
      @NonNull NestedScrollView nsContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvNew) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.lyCategory = lyCategory;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.rvNew = rvNew;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_news, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      // The generic return type of findChildViewById takes the variable's type, so a view of
      // another class under this id fails at this assignment with ClassCastException.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.lyCategory;
      LinearLayout lyCategory = ViewBindings.findChildViewById(rootView, id);
      if (lyCategory == null) {
        break missingId;
      }

      // Placed between lookups, this cast does not change which id is reported; only the four
      // lookups set id before a break.
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvNew;
      RecyclerView rvNew = ViewBindings.findChildViewById(rootView, id);
      if (rvNew == null) {
        break missingId;
      }

      return new FragmentMNewsBinding((NestedScrollView) rootView, horizontalScrollView, lyCategory,
          nsContainer, pb, rvNew);
    }
    // At this point id holds whichever lookup failed; for example, it is rvNew when the first
    // three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
