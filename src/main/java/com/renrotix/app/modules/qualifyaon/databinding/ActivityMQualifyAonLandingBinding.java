/*
 * Inflates or wraps the activity_m_qualify_aon_landing layout and exposes its single required
 * child, a FragmentContainerView, through a final field. Both inflate overloads pass their result
 * to bind. bind does the lookup and refuses to build the holder when the child is missing, so an
 * instance always holds non-null views.
 */
package com.renrotix.app.modules.qualifyaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.qualifyaon.R;

public final class ActivityMQualifyAonLandingBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMQualifyAonLandingBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMQualifyAonLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-supplied layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMQualifyAonLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view lets parent shape the layout
        // params while this method decides on attachment. A true attachToParent needs a non-null
        // parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_m_qualify_aon_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMQualifyAonLandingBinding bind(@NonNull View rootView) {
        FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);
        if (navHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nav_host_fragment)));
        }
        return new ActivityMQualifyAonLandingBinding((ConstraintLayout) rootView, navHostFragment);
    }
}
