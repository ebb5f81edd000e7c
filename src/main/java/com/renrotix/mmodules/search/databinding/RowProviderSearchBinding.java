/*
 * Maps the row_provider_search layout, a MaterialCardView with two images and four text views,
 * onto typed fields. inflate creates the row, and bind resolves the six children by id in field
 * order, then passes them with the cast root to the private constructor. Nothing is returned
 * unless every id is found and the root is a MaterialCardView.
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

public final class RowProviderSearchBinding implements ViewBinding {
    /**
     * The card that bind was given, kept with its MaterialCardView type and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final MTextView textViewAddress;

    @NonNull
    public final MTextView textViewLikes;

    @NonNull
    public final MTextView textViewPrice;

    @NonNull
    public final MTextView textViewTitle;

    /**
     * Stores its arguments without checks; bind is the only caller and has already rejected nulls.
     */
    private RowProviderSearchBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull MTextView textViewAddress, @NonNull MTextView textViewLikes,
            @NonNull MTextView textViewPrice, @NonNull MTextView textViewTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textViewAddress = textViewAddress;
        this.textViewLikes = textViewLikes;
        this.textViewPrice = textViewPrice;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the inflated card gets no LayoutParams from a parent, and
        // the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the card itself, which bind expects.
        // Attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_provider_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProviderSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // The first absent id stops the block. For instance, with textViewLikes and textViewTitle
        // both missing, id holds R.id.textViewLikes at the break, and only that name is reported.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textViewAddress;
            MTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddress == null) {
                break missingId;
            }

            id = R.id.textViewLikes;
            MTextView textViewLikes = ViewBindings.findChildViewById(rootView, id);
            if (textViewLikes == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            MTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups passed; the root cast throws ClassCastException
            // if the root is not a card.
            return new RowProviderSearchBinding((MaterialCardView) rootView, imageView, imageView2,
                    textViewAddress, textViewLikes, textViewPrice, textViewTitle);
        }
        // Only reached by a break, so id is the failed lookup, shown in package:id/name form in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
