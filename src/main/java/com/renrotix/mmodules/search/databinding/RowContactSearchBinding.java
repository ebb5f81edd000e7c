/*
 * Gives typed access to the views of the row_contact_search layout: a MaterialCardView row with
 * three images, a LinearLayout, a ProgressBar and three text views. The inflate overloads produce
 * the row and pass its root to bind, which finds all eight children by id in a fixed order; the
 * private constructor then stores them. A missing id or a root that is not a MaterialCardView
 * makes bind throw, so a returned binding always has every field set.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowContactSearchBinding implements ViewBinding {
    /**
     * The card itself, as cast by bind. getRoot returns it with its MaterialCardView type, so
     * card-specific methods need no cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivCellPhone;

    @NonNull
    public final ImageView ivContact;

    @NonNull
    public final LinearLayout lyPhone;

    /**
     * Plain ProgressBar. The binding sets no state on it, so its visibility and progress stay as
     * the layout declares them until the caller changes them.
     */
    @NonNull
    public final ProgressBar pbImg;

    @NonNull
    public final MTextView textViewName;

    @NonNull
    public final MTextView textViewPhone;

    @NonNull
    public final MTextView textViewPosition;

    /**
     * Only bind calls this, after every lookup succeeded, so no argument is checked again here.
     */
    private RowContactSearchBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView imageView2, @NonNull ImageView ivCellPhone,
            @NonNull ImageView ivContact, @NonNull LinearLayout lyPhone, @NonNull ProgressBar pbImg,
            @NonNull MTextView textViewName, @NonNull MTextView textViewPhone,
            @NonNull MTextView textViewPosition) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.ivCellPhone = ivCellPhone;
        this.ivContact = ivContact;
        this.lyPhone = lyPhone;
        this.pbImg = pbImg;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
        this.textViewPosition = textViewPosition;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowContactSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand only when attachToParent is true.
        // Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_contact_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowContactSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups follow field order, and the first null stops the block. With both ivContact and
        // textViewName missing, the error names ivContact only.
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ivCellPhone;
            ImageView ivCellPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivCellPhone == null) {
                break missingId;
            }

            id = R.id.ivContact;
            ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.lyPhone;
            LinearLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
            if (lyPhone == null) {
                break missingId;
            }

            id = R.id.pbImg;
            ProgressBar pbImg = ViewBindings.findChildViewById(rootView, id);
            if (pbImg == null) {
                break missingId;
            }

            id = R.id.textViewName;
            MTextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewPhone;
            MTextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhone == null) {
                break missingId;
            }

            id = R.id.textViewPosition;
            MTextView textViewPosition = ViewBindings.findChildViewById(rootView, id);
            if (textViewPosition == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded. The cast throws ClassCastException
            // if the root is not a MaterialCardView.
            return new RowContactSearchBinding((MaterialCardView) rootView, imageView2, ivCellPhone,
                    ivContact, lyPhone, pbImg, textViewName, textViewPhone, textViewPosition);
        }
        // id still holds the lookup that failed; getResourceName turns it into the package:id/name
        // string used in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
