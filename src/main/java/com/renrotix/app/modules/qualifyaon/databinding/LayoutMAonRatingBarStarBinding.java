/*
 * Binds the layout_m_aon_rating_bar_star layout, rooted in a LinearLayout, to ten required
 * children: five ImageViews, iStart1 to iStart5, and five LinearLayouts, lyStart1 to lyStart5.
 * inflate creates the tree and hands the root to bind. bind resolves the ten IDs one after another
 * and builds the holder only if none is missing. The fields are numbered rather than held in an
 * array, so code that needs the n-th item has to pick the field itself.
 */
package com.renrotix.app.modules.qualifyaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.qualifyaon.R;

public final class LayoutMAonRatingBarStarBinding implements ViewBinding {
    /**
     * Indexed 1 to 5. Each iStartN is looked up separately from lyStartN, and bind does not check
     * how the two relate in the view tree.
     */
    @NonNull
    public final ImageView iStart1;
    @NonNull
    public final ImageView iStart2;
    @NonNull
    public final ImageView iStart3;
    @NonNull
    public final ImageView iStart4;
    @NonNull
    public final ImageView iStart5;
    @NonNull
    public final LinearLayout lyStart1;
    @NonNull
    public final LinearLayout lyStart2;
    @NonNull
    public final LinearLayout lyStart3;
    @NonNull
    public final LinearLayout lyStart4;
    @NonNull
    public final LinearLayout lyStart5;
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind is the only caller of this private constructor, so every field it receives has already
     * passed a null check.
     */
    private LayoutMAonRatingBarStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView iStart1, @NonNull ImageView iStart2, @NonNull ImageView iStart3, @NonNull ImageView iStart4, @NonNull ImageView iStart5, @NonNull LinearLayout lyStart1, @NonNull LinearLayout lyStart2, @NonNull LinearLayout lyStart3, @NonNull LinearLayout lyStart4, @NonNull LinearLayout lyStart5) {
        this.rootView = rootView;
        this.iStart1 = iStart1;
        this.iStart2 = iStart2;
        this.iStart3 = iStart3;
        this.iStart4 = iStart4;
        this.iStart5 = iStart5;
        this.lyStart1 = lyStart1;
        this.lyStart2 = lyStart2;
        this.lyStart3 = lyStart3;
        this.lyStart4 = lyStart4;
        this.lyStart5 = lyStart5;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMAonRatingBarStarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMAonRatingBarStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached on purpose; addView below attaches it only when asked, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_m_aon_rating_bar_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMAonRatingBarStarBinding bind(@NonNull View rootView) {
        // All five ImageViews are resolved before any LinearLayout, and id is overwritten before
        // each step. For example, if iStart4 and lyStart2 are both absent, the chain stops at
        // iStart4 and the message names iStart4, never lyStart2.
        int id = R.id.iStart1;
        ImageView iStart1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iStart1 != null) {
            id = R.id.iStart2;
            ImageView iStart2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iStart2 != null) {
                id = R.id.iStart3;
                ImageView iStart3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iStart3 != null) {
                    id = R.id.iStart4;
                    ImageView iStart4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iStart4 != null) {
                        id = R.id.iStart5;
                        ImageView iStart5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iStart5 != null) {
                            id = R.id.lyStart1;
                            LinearLayout lyStart1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (lyStart1 != null) {
                                id = R.id.lyStart2;
                                LinearLayout lyStart2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (lyStart2 != null) {
                                    id = R.id.lyStart3;
                                    LinearLayout lyStart3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (lyStart3 != null) {
                                        id = R.id.lyStart4;
                                        LinearLayout lyStart4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (lyStart4 != null) {
                                            id = R.id.lyStart5;
                                            LinearLayout lyStart5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (lyStart5 != null) {
                                                // Reached only after all ten lookups returned
                                                // non-null views; the cast requires the layout root
                                                // to be a LinearLayout.
                                                return new LayoutMAonRatingBarStarBinding((LinearLayout) rootView, iStart1, iStart2, iStart3, iStart4, iStart5, lyStart1, lyStart2, lyStart3, lyStart4, lyStart5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // findChildViewById searches the views below rootView, so a view with the right ID
        // anywhere under the root satisfies its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
