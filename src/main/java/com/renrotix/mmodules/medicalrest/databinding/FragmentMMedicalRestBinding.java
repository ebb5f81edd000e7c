/*
 * Binds fragment_m_medical_rest, a NestedScrollView root with a btNext button, an ivImg image and
 * its pbImg ProgressBar, an MProgressBarLayout named pb, the rvIndication RecyclerView and two
 * text views. bind looks up the seven children in field order, stops at the first that is not
 * found and throws a NullPointerException naming it; otherwise it passes them with the cast root
 * to the private constructor.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMMedicalRestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MButton btNext;

  @NonNull
  public final ImageView ivImg;

  /**
   * pb and pbImg are separate views with separate IDs: pb is an MProgressBarLayout, pbImg a plain
   * ProgressBar.
   */
  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ProgressBar pbImg;

  /**
   * Only the view is bound; no adapter is set here, so it shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvIndication;

  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvSubTitle;

  private FragmentMMedicalRestBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton btNext, @NonNull ImageView ivImg, @NonNull MProgressBarLayout pb,
      @NonNull ProgressBar pbImg, @NonNull RecyclerView rvIndication,
      @NonNull MTextView tvDescription, @NonNull MTextView tvSubTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivImg = ivImg;
    this.pb = pb;
    this.pbImg = pbImg;
    this.rvIndication = rvIndication;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false leaves attaching to addView below, which needs parent
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_m_medical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalRestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btNext;
      // findViewById matches rootView itself as well as its descendants and returns null when no
      // view has the ID.
      MButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.rvIndication;
      RecyclerView rvIndication = rootView.findViewById(id);
      if (rvIndication == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      MTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a NestedScrollView; otherwise ClassCastException
      // is thrown instead of the missing-view exception.
      return new FragmentMMedicalRestBinding((NestedScrollView) rootView, btNext, ivImg, pb, pbImg,
          rvIndication, tvDescription, tvSubTitle);
    }
    // The label block is left only by break, so reaching here means id names a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
