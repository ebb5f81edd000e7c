/*
 * Gives typed access to the row_coverage_search layout: a MaterialCardView root with one image and
 * three text views. inflate creates the row and hands it to bind, which looks up all four children
 * by id and throws on the first one absent, so a built binding never holds a null field.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowCoverageSearchBinding implements ViewBinding {
    /**
     * The same object bind received, cast to MaterialCardView and returned by getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MTextView tvClinic;

    @NonNull
    public final MTextView tvDeductible;

    @NonNull
    public final MTextView tvTitle;

    private RowCoverageSearchBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView imageView, @NonNull MTextView tvClinic,
            @NonNull MTextView tvDeductible, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvClinic = tvClinic;
        this.tvDeductible = tvDeductible;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCoverageSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCoverageSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens through addView, so bind gets the
        // row root rather than the parent, and a null parent with attachToParent true fails at
        // that call.
        View root = inflater.inflate(R.layout.row_coverage_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCoverageSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // The order of lookups decides the error: if tvClinic and tvTitle are both absent, the
        // break happens at tvClinic and only it is named.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvClinic;
            MTextView tvClinic = ViewBindings.findChildViewById(rootView, id);
            if (tvClinic == null) {
                break missingId;
            }

            id = R.id.tvDeductible;
            MTextView tvDeductible = ViewBindings.findChildViewById(rootView, id);
            if (tvDeductible == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root of the view handed to bind is not a
            // MaterialCardView.
            return new RowCoverageSearchBinding((MaterialCardView) rootView, imageView, tvClinic,
                    tvDeductible, tvTitle);
        }
        // Reached only via a break; id is the failed lookup, turned into a package:id/name string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
