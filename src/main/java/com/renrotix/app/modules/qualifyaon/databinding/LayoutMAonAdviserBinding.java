/*
 * Binds the layout_m_aon_adviser layout, rooted in a ConstraintLayout, to seven required children:
 * two ImageViews, two ProgressBars, an MAONLayoutRatingBarStar and two MTextViews. inflate creates
 * the view tree and delegates to bind. bind walks the children in a fixed order and returns a
 * holder only when every one of them is found. The fields are final and set once in the private
 * constructor, so a binding can only come from bind.
 */
package com.renrotix.app.modules.qualifyaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.qualifyaon.R;
import com.renrotix.app.modules.qualifyaon.components.MAONLayoutRatingBarStar;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMAonAdviserBinding implements ViewBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final MAONLayoutRatingBarStar lrStart;
    @NonNull
    public final ProgressBar pbHeader;
    @NonNull
    public final ProgressBar pbUser;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MTextView tvName;
    @NonNull
    public final MTextView tvTitle;

    /**
     * Private so that every instance goes through bind's null checks; the arguments map one-to-one
     * to the fields.
     */
    private LayoutMAonAdviserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader, @NonNull ImageView ivUser, @NonNull MAONLayoutRatingBarStar lrStart, @NonNull ProgressBar pbHeader, @NonNull ProgressBar pbUser, @NonNull MTextView tvName, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivUser = ivUser;
        this.lrStart = lrStart;
        this.pbHeader = pbHeader;
        this.pbUser = pbUser;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMAonAdviserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMAonAdviserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attachToParent alone decides attachment; a true value
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_m_aon_adviser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMAonAdviserBinding bind(@NonNull View rootView) {
        // Lookups run in the order ivHeader, ivUser, lrStart, pbHeader, pbUser, tvName, tvTitle,
        // and id is updated before each one. The first null stops the chain and falls through to
        // the throw with id still set to that view, so a layout missing both pbUser and tvName
        // reports pbUser.
        int id = R.id.ivHeader;
        ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivHeader != null) {
            id = R.id.ivUser;
            ImageView ivUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUser != null) {
                id = R.id.lrStart;
                MAONLayoutRatingBarStar lrStart = (MAONLayoutRatingBarStar) ViewBindings.findChildViewById(rootView, id);
                if (lrStart != null) {
                    id = R.id.pbHeader;
                    ProgressBar pbHeader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (pbHeader != null) {
                        id = R.id.pbUser;
                        ProgressBar pbUser = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (pbUser != null) {
                            id = R.id.tvName;
                            MTextView tvName = (MTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {
                                id = R.id.tvTitle;
                                MTextView tvTitle = (MTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // Reached only when all seven lookups succeeded; the root must
                                    // be a ConstraintLayout or the cast fails.
                                    return new LayoutMAonAdviserBinding((ConstraintLayout) rootView, ivHeader, ivUser, lrStart, pbHeader, pbUser, tvName, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
