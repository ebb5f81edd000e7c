/*
 * Holds typed references to the send button, content container, progress layout and title text of
 * the fragment_m_qualify_aon_landing layout, whose root is a RelativeLayout. Callers either
 * inflate the layout, which routes the new root through bind, or call bind on a view that is
 * already inflated. bind resolves each child in a fixed order and throws if any child is absent.
 */
package com.renrotix.app.modules.qualifyaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.app.modules.qualifyaon.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMQualifyAonLandingBinding implements ViewBinding {
    @NonNull
    public final MButton btSend;
    @NonNull
    public final LinearLayout lyContentItems;
    @NonNull
    public final MProgressBarLayout pb;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MTextView tvTitle;

    private FragmentMQualifyAonLandingBinding(@NonNull RelativeLayout rootView, @NonNull MButton btSend, @NonNull LinearLayout lyContentItems, @NonNull MProgressBarLayout pb, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.lyContentItems = lyContentItems;
        this.pb = pb;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMQualifyAonLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMQualifyAonLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. Attaching happens below, so the returned
        // binding's root is the same view whether or not it was added.
        View root = inflater.inflate(R.layout.fragment_m_qualify_aon_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMQualifyAonLandingBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a failed lookup the exception below
        // names exactly that view. For example, with btSend and lyContentItems present but pb
        // missing, the message reports the pb resource name.
        int id = R.id.btSend;
        MButton btSend = (MButton) ViewBindings.findChildViewById(rootView, id);
        if (btSend != null) {
            id = R.id.lyContentItems;
            LinearLayout lyContentItems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lyContentItems != null) {
                id = R.id.pb;
                MProgressBarLayout pb = (MProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (pb != null) {
                    id = R.id.tvTitle;
                    MTextView tvTitle = (MTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The cast assumes the layout root is a RelativeLayout; any other root
                        // type fails with ClassCastException.
                        return new FragmentMQualifyAonLandingBinding((RelativeLayout) rootView, btSend, lyContentItems, pb, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
