/*
 * Binds the m_row_phone_search layout: a ConstraintLayout root holding one required text view,
 * tvPhone. inflate builds the row, and bind checks the view and wraps it.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowPhoneSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MTextView tvPhone;

    private MRowPhoneSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView tvPhone) {
        this.rootView = rootView;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MRowPhoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MRowPhoneSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and attaching, when asked, is done by addView, so bind always
        // receives the inflated root itself.
        View root = inflater.inflate(R.layout.m_row_phone_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MRowPhoneSearchBinding bind(@NonNull View rootView) {
        // With a single required view, no labeled block is needed: a null lookup throws at once
        // with the readable name of R.id.tvPhone.
        int id = R.id.tvPhone;
        MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new MRowPhoneSearchBinding((ConstraintLayout) rootView, tvPhone);
    }
}
