/*
 * Binds the layout_m_aon_commentary layout, rooted in a LinearLayout, to its MEditText and
 * MTextView children. Either inflate overload builds the tree and passes its root to bind. bind
 * checks both children before it builds the holder, so the fields are never null once a binding
 * exists.
 */
package com.renrotix.app.modules.qualifyaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.qualifyaon.R;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMAonCommentaryBinding implements ViewBinding {
    @NonNull
    public final MEditText etCommentary;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MTextView tvTitle;

    private LayoutMAonCommentaryBinding(@NonNull LinearLayout rootView, @NonNull MEditText etCommentary, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.etCommentary = etCommentary;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMAonCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMAonCommentaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params based on parent
        // without adding it. The explicit addView below does the adding, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_m_aon_commentary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMAonCommentaryBinding bind(@NonNull View rootView) {
        // etCommentary is checked before tvTitle, so if both are missing the exception names
        // etCommentary.
        int id = R.id.etCommentary;
        MEditText etCommentary = (MEditText) ViewBindings.findChildViewById(rootView, id);
        if (etCommentary != null) {
            id = R.id.tvTitle;
            MTextView tvTitle = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                return new LayoutMAonCommentaryBinding((LinearLayout) rootView, etCommentary, tvTitle);
            }
        }
        // Reached only when a lookup returned null; id still names the view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
