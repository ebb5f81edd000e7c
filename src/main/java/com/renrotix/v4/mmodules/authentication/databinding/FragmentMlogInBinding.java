/*
 * Inflates and binds the log-in fragment layout, which has a ConstraintLayout root with two
 * MButtons, one MEditText and two MTextViews. inflate hands the new view to bind, which finds each
 * child by id in turn and throws on the first one that is missing. A returned instance has all
 * five fields non-null.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class FragmentMlogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MButton buttonLogIn;

  @NonNull
  public final MButton buttonLogInGuess;

  @NonNull
  public final MEditText editTextTextDoc;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView textView2;

  private FragmentMlogInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MButton buttonLogIn, @NonNull MButton buttonLogInGuess,
      @NonNull MEditText editTextTextDoc, @NonNull MTextView textView,
      @NonNull MTextView textView2) {
    this.rootView = rootView;
    this.buttonLogIn = buttonLogIn;
    this.buttonLogInGuess = buttonLogInGuess;
    this.editTextTextDoc = editTextTextDoc;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMlogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are dropped, and the fragment or
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMlogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return parent instead of the
    // inflated root that bind expects. When attachToParent is true, the root is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mlog_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMlogInBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here with id set to the failing view's id. The block ends
    // only by returning, so reaching the code after it means a view was missing.
    missingId: {
      id = R.id.buttonLogIn;
      MButton buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.buttonLogInGuess;
      MButton buttonLogInGuess = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogInGuess == null) {
        break missingId;
      }

      id = R.id.editTextTextDoc;
      MEditText editTextTextDoc = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextDoc == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      MTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point and not during the
      // lookups.
      return new FragmentMlogInBinding((ConstraintLayout) rootView, buttonLogIn, buttonLogInGuess,
          editTextTextDoc, textView, textView2);
    }
    // Example: if editTextTextDoc is missing, the NullPointerException message ends with
    // package:id/editTextTextDoc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
