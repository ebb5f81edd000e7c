/*
 * Holds typed references for the row_faq_search layout: a MaterialCardView with an
 * AppCompatImageView and one text view. inflate builds the row, and bind checks both ids in turn
 * and throws on the first one absent.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowFaqSearchBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as AppCompatImageView, so the view with this id must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final MTextView tvQuestion;

    private RowFaqSearchBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivArrow, @NonNull MTextView tvQuestion) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here; attaching is left to addView
        // below.
        View root = inflater.inflate(R.layout.row_faq_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFaqSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // ivArrow is checked before tvQuestion, so if both are absent the message names ivArrow.
        missingId: {
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            MTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            return new RowFaqSearchBinding((MaterialCardView) rootView, ivArrow, tvQuestion);
        }
        // getResourceName renders the failed id as package:id/name, which is appended to the
        // message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
