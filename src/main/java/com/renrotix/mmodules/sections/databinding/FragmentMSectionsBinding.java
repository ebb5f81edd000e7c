/*
 * Binds the fragment_m_sections layout, rooted at a ConstraintLayout, to typed fields for a text
 * view, a frame layout, a progress layout and a recycler view. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and throws on
 * the first one that is missing.
 */
package com.renrotix.mmodules.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.sections.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMSectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView;

  /**
   * Holds the root view itself, so clContainer and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMSectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull ConstraintLayout clContainer,
      @NonNull FrameLayout frameLayout, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.clContainer = clContainer;
    this.frameLayout = frameLayout;
    this.pb = pb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to resolve the root's layout parameters; attaching
    // is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_m_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMSectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
      if (MTextView == null) {
        break missingId;
      }

      // No lookup happens here because the root is cast directly, so a root of another type throws
      // ClassCastException before frameLayout, pb or recyclerView are checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMSectionsBinding((ConstraintLayout) rootView, MTextView, clContainer,
          frameLayout, pb, recyclerView);
    }
    // For example, with both pb and recyclerView absent, id still holds R.id.pb, and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
