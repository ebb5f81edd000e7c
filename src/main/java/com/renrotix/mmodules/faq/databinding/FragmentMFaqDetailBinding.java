/*
 * Binds fragment_m_faq_detail, resolving the answer and question text views under a
 * NestedScrollView root. inflate creates the tree detached, attaches it only when asked, and
 * always ends in bind. bind looks up tvAnswer before tvQuestion and leaves the labelled block at
 * the first absent view, so the thrown message names that view's id. The object holds only these
 * references; filling in the text is up to the caller.
 */
package com.renrotix.mmodules.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.faq.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Binding for fragment_m_faq_detail: the question and its answer in a scrolling root.
 */
public final class FragmentMFaqDetailBinding implements ViewBinding {
  /**
   * The root type is NestedScrollView, and getRoot() returns it with that type, so scrolling can
   * be driven without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MTextView tvAnswer;

  @NonNull
  public final MTextView tvQuestion;

  private FragmentMFaqDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MTextView tvAnswer, @NonNull MTextView tvQuestion) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMFaqDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvQuestion, so a layout missing both reports tvAnswer.
      id = R.id.tvAnswer;
      MTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView, or
      // ClassCastException is thrown.
      return new FragmentMFaqDetailBinding((NestedScrollView) rootView, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
