/*
 * Gives typed access to the views of one layout whose root is a NestedScrollView holding MTextView
 * children, plain View children, a ConstraintLayout Group, a RecyclerView and an
 * MProgressBarLayout. Callers either call inflate, which inflates the layout and hands the new
 * root to bind, or call bind on a root they inflated themselves. bind looks up each required child
 * by id in a fixed order and throws on the first one it cannot find. Because the constructor is
 * private and reached only from bind, a binding that exists holds every view.
 */
package com.renrotix.mmodules.medicalrest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.medicalrest.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Each public field is set once in the constructor, which runs only after every lookup in bind has
 * returned a view, so none of them can hold null.
 */
public final class FragmentMMedicalRestDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to NestedScrollView, so a layout with any
   * other root type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView MTextView1;

  @NonNull
  public final MTextView MTextView10;

  @NonNull
  public final MTextView MTextView11;

  @NonNull
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MTextView MTextView7;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MTextView MTextView9;

  /**
   * A ConstraintLayout Group. By that library's rules, changing its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group groupReason;

  /**
   * This is the same object as rootView. bind takes it from the root without looking up an id, so
   * it has no missing-id check.
   */
  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final MTextView tvDateEnd;

  @NonNull
  public final MTextView tvDateStart;

  @NonNull
  public final MTextView tvDays;

  @NonNull
  public final MTextView tvDiagnosis;

  @NonNull
  public final MTextView tvDoctor;

  @NonNull
  public final MTextView tvEmail;

  @NonNull
  public final MTextView tvPhone;

  @NonNull
  public final MTextView tvReason;

  @NonNull
  public final MTextView tvSupplier;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Parameters come in the order bind passes them, with MTextView10 and MTextView11 placed before
   * MTextView2. Many parameters share a type, so reordering this list without also reordering the
   * call in bind would compile and silently swap views.
   */
  private FragmentMMedicalRestDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView MTextView1, @NonNull MTextView MTextView10,
      @NonNull MTextView MTextView11, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MTextView MTextView6,
      @NonNull MTextView MTextView7, @NonNull MTextView MTextView8, @NonNull MTextView MTextView9,
      @NonNull Group groupReason, @NonNull NestedScrollView nsContainer,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvDocument, @NonNull MTextView tvDateEnd,
      @NonNull MTextView tvDateStart, @NonNull MTextView tvDays, @NonNull MTextView tvDiagnosis,
      @NonNull MTextView tvDoctor, @NonNull MTextView tvEmail, @NonNull MTextView tvPhone,
      @NonNull MTextView tvReason, @NonNull MTextView tvSupplier, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.MTextView1 = MTextView1;
    this.MTextView10 = MTextView10;
    this.MTextView11 = MTextView11;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView7 = MTextView7;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.groupReason = groupReason;
    this.nsContainer = nsContainer;
    this.pb = pb;
    this.rvDocument = rvDocument;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDays = tvDays;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDoctor = tvDoctor;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvSupplier = tvSupplier;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that nsContainer holds.
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalRestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the root no layout params from a parent and leave it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalRestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. With attachToRoot true the inflater would
    // return the parent rather than the layout root. So the root is inflated detached, still
    // taking layout params from parent, and added below.
    View root = inflater.inflate(R.layout.fragment_m_medical_rest_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    // bind runs after the optional add, so it searches the same view tree in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalRestDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before testing the result, so after a break this holds the id
    // of the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.MTextView1;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The search stops at the first null. For example, if tvDays and view9 were both absent,
      // the exception would name tvDays, because tvDays is looked up first.
      MTextView MTextView1 = rootView.findViewById(id);
      if (MTextView1 == null) {
        break missingId;
      }

      id = R.id.MTextView10;
      MTextView MTextView10 = rootView.findViewById(id);
      if (MTextView10 == null) {
        break missingId;
      }

      id = R.id.MTextView11;
      MTextView MTextView11 = rootView.findViewById(id);
      if (MTextView11 == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = rootView.findViewById(id);
      if (MTextView3 == null) {
        break missingId;
      }

      id = R.id.MTextView4;
      MTextView MTextView4 = rootView.findViewById(id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = rootView.findViewById(id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.MTextView6;
      MTextView MTextView6 = rootView.findViewById(id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.MTextView7;
      MTextView MTextView7 = rootView.findViewById(id);
      if (MTextView7 == null) {
        break missingId;
      }

      id = R.id.MTextView8;
      MTextView MTextView8 = rootView.findViewById(id);
      if (MTextView8 == null) {
        break missingId;
      }

      id = R.id.MTextView9;
      MTextView MTextView9 = rootView.findViewById(id);
      if (MTextView9 == null) {
        break missingId;
      }

      id = R.id.groupReason;
      // findViewById is generic, so if the view with this id is not a Group, this assignment
      // throws ClassCastException instead of taking the null path. The same holds for every typed
      // lookup here.
      Group groupReason = rootView.findViewById(id);
      if (groupReason == null) {
        break missingId;
      }

      // The root view itself is the scroll container
      NestedScrollView nsContainer = (NestedScrollView) rootView;

      // The root has already been cast to NestedScrollView just above. Any other root type throws
      // there, before this id and the later ids are checked.
      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = rootView.findViewById(id);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      MTextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      MTextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvDays;
      MTextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      MTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      MTextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReason;
      MTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      MTextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // view1 through view9 are typed only as View, so a view of any class carrying these ids
      // passes the lookup.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once cast here as rootView and once as
      // nsContainer. Both refer to the same object.
      return new FragmentMMedicalRestDetailBinding((NestedScrollView) rootView, MTextView1,
          MTextView10, MTextView11, MTextView2, MTextView3, MTextView4, MTextView5, MTextView6,
          MTextView7, MTextView8, MTextView9, groupReason, nsContainer, pb, rvDocument, tvDateEnd,
          tvDateStart, tvDays, tvDiagnosis, tvDoctor, tvEmail, tvPhone, tvReason, tvSupplier,
          view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }
    // getResourceName turns the integer id held in id into its full resource name, so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // This reports a missing view as a NullPointerException even though nothing null was
    // dereferenced. The resource name in the message identifies which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
