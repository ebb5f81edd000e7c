/*
 * Holds typed references to the three children of the layout_m_agenda_virtual_point layout, whose
 * root is a NestedScrollView: a RecyclerView plus an image and a text view. inflate builds the
 * tree and passes it to bind, which looks up each child by id and returns an instance only when
 * all three are present. FragmentMVirtualPointServiceBinding also calls bind directly on its
 * included view.
 */
package com.renrotix.app.modules.virtualpointservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.virtualpointservice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMAgendaVirtualPointBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final RecyclerView rvAgenda;

  @NonNull
  public final MTextView tvEmptyData;

  private LayoutMAgendaVirtualPointBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivEmptyData, @NonNull RecyclerView rvAgenda,
      @NonNull MTextView tvEmptyData) {
    this.rootView = rootView;
    this.ivEmptyData = ivEmptyData;
    this.rvAgenda = rvAgenda;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMAgendaVirtualPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMAgendaVirtualPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_m_agenda_virtual_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMAgendaVirtualPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivEmptyData;
      ImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.rvAgenda;
      RecyclerView rvAgenda = ViewBindings.findChildViewById(rootView, id);
      if (rvAgenda == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      MTextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups have succeeded, and it throws
      // ClassCastException if the bound view is not a NestedScrollView.
      return new LayoutMAgendaVirtualPointBinding((NestedScrollView) rootView, ivEmptyData, rvAgenda,
          tvEmptyData);
    }
    // If the rvAgenda lookup fails, for instance, id still holds R.id.rvAgenda and the exception
    // message carries its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
