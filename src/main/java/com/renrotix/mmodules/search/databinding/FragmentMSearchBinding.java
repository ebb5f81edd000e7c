/*
 * Holds typed references to the views of the fragment_m_search layout, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind also works on a view already inflated from that layout: it looks up every required
 * child by id in a fixed order and hands them all to the private constructor. If the root is not a
 * ConstraintLayout, or any looked-up id is absent, bind throws instead of returning a partial
 * binding. Fields are final and never reassigned after construction, and clContainer refers to the
 * same object that getRoot returns.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMSearchBinding implements ViewBinding {
    /**
     * Root of the hierarchy that bind was given, cast to ConstraintLayout and returned by getRoot;
     * the same object is also stored in clContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so if it is absent the error names this id even when later ids are
     * missing too.
     */
    @NonNull
    public final MTextView MTextView;

    /**
     * Not found by id: bind stores the root view itself here, so clContainer and getRoot() are the
     * same object and a change to one shows in the other.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final MEditText etSearch;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * Declared as plain View, like ivBenefit, ivContacts, ivCoverage, ivFaq, ivProviders,
     * ivServices and viewLine. To use more than the View API, callers must cast, and that cast
     * fails if the layout holds another widget type.
     */
    @NonNull
    public final View ivAll;

    @NonNull
    public final View ivBenefit;

    @NonNull
    public final View ivContacts;

    @NonNull
    public final View ivCoverage;

    @NonNull
    public final View ivFaq;

    /**
     * Typed as ImageView, unlike the other iv fields, so image methods need no cast. The generic
     * lookup in bind casts to ImageView at the assignment.
     */
    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMenuEnd;

    @NonNull
    public final View ivProviders;

    @NonNull
    public final View ivServices;

    /**
     * Custom progress layout from the core UI module. Like every field here, it is non-null once
     * construction succeeds, because bind throws on a missing id before building.
     */
    @NonNull
    public final MProgressBarLayout pb;

    /**
     * One of seven RecyclerView fields. The binding only holds them, so adapters and layout
     * managers must be set by the caller.
     */
    @NonNull
    public final RecyclerView rvAll;

    @NonNull
    public final RecyclerView rvBenefit;

    @NonNull
    public final RecyclerView rvContacts;

    @NonNull
    public final RecyclerView rvCoverage;

    @NonNull
    public final RecyclerView rvFaq;

    @NonNull
    public final RecyclerView rvProviders;

    @NonNull
    public final RecyclerView rvServices;

    @NonNull
    public final MTextView tvAll;

    @NonNull
    public final MTextView tvBenefit;

    @NonNull
    public final MTextView tvContacts;

    @NonNull
    public final MTextView tvCoverage;

    @NonNull
    public final MTextView tvFaq;

    @NonNull
    public final MTextView tvProviders;

    @NonNull
    public final MTextView tvServices;

    @NonNull
    public final MTextView tvTextSearch;

    /**
     * Looked up last in bind, so it is reported missing only when every earlier id was found.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind. It stores each argument unchanged and checks
     * nothing, relying on bind to have found every view first.
     */
    private FragmentMSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView MTextView,
            @NonNull ConstraintLayout clContainer, @NonNull MEditText etSearch,
            @NonNull FrameLayout frameLayout, @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull View ivAll, @NonNull View ivBenefit, @NonNull View ivContacts,
            @NonNull View ivCoverage, @NonNull View ivFaq, @NonNull ImageView ivMenu,
            @NonNull ImageView ivMenuEnd, @NonNull View ivProviders, @NonNull View ivServices,
            @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvAll,
            @NonNull RecyclerView rvBenefit, @NonNull RecyclerView rvContacts,
            @NonNull RecyclerView rvCoverage, @NonNull RecyclerView rvFaq,
            @NonNull RecyclerView rvProviders, @NonNull RecyclerView rvServices,
            @NonNull MTextView tvAll, @NonNull MTextView tvBenefit, @NonNull MTextView tvContacts,
            @NonNull MTextView tvCoverage, @NonNull MTextView tvFaq, @NonNull MTextView tvProviders,
            @NonNull MTextView tvServices, @NonNull MTextView tvTextSearch, @NonNull View viewLine) {
        this.rootView = rootView;
        this.MTextView = MTextView;
        this.clContainer = clContainer;
        this.etSearch = etSearch;
        this.frameLayout = frameLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.ivAll = ivAll;
        this.ivBenefit = ivBenefit;
        this.ivContacts = ivContacts;
        this.ivCoverage = ivCoverage;
        this.ivFaq = ivFaq;
        this.ivMenu = ivMenu;
        this.ivMenuEnd = ivMenuEnd;
        this.ivProviders = ivProviders;
        this.ivServices = ivServices;
        this.pb = pb;
        this.rvAll = rvAll;
        this.rvBenefit = rvBenefit;
        this.rvContacts = rvContacts;
        this.rvCoverage = rvCoverage;
        this.rvFaq = rvFaq;
        this.rvProviders = rvProviders;
        this.rvServices = rvServices;
        this.tvAll = tvAll;
        this.tvBenefit = tvBenefit;
        this.tvContacts = tvContacts;
        this.tvCoverage = tvCoverage;
        this.tvFaq = tvFaq;
        this.tvProviders = tvProviders;
        this.tvServices = tvServices;
        this.tvTextSearch = tvTextSearch;
        this.viewLine = viewLine;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes have no
     * parent to build LayoutParams from; the caller must add the returned root to a container
     * itself.
     */
    @NonNull
    public static FragmentMSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true, so the inflater returns
        // the layout's own root for bind rather than the parent. The parent, if given, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_m_search, parent, false);
        // Attaching is done here by addView. With attachToParent true, a null parent fails at this
        // call, so callers must pass a parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view inflated from this layout may be passed, not only one from inflate. Each lookup
     * result is cast to its declared local type, so an id carried by a different widget class
     * fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentMSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups run in declaration order and stop at the first null, so only the first missing
        // id is reported. For example, with etSearch and pb both absent, id holds R.id.etSearch
        // when the block is left, and the message names etSearch alone.
        missingId: {
            id = R.id.MTextView;
            MTextView MTextView = ViewBindings.findChildViewById(rootView, id);
            if (MTextView == null) {
                break missingId;
            }

            // The root itself, not a child, so there is no lookup or null check. A root that is
            // not a ConstraintLayout throws ClassCastException here, before etSearch and the rest
            // are checked.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.etSearch;
            MEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.ivAll;
            View ivAll = ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.ivBenefit;
            View ivBenefit = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefit == null) {
                break missingId;
            }

            id = R.id.ivContacts;
            View ivContacts = ViewBindings.findChildViewById(rootView, id);
            if (ivContacts == null) {
                break missingId;
            }

            id = R.id.ivCoverage;
            View ivCoverage = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverage == null) {
                break missingId;
            }

            id = R.id.ivFaq;
            View ivFaq = ViewBindings.findChildViewById(rootView, id);
            if (ivFaq == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivMenuEnd;
            ImageView ivMenuEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuEnd == null) {
                break missingId;
            }

            id = R.id.ivProviders;
            View ivProviders = ViewBindings.findChildViewById(rootView, id);
            if (ivProviders == null) {
                break missingId;
            }

            id = R.id.ivServices;
            View ivServices = ViewBindings.findChildViewById(rootView, id);
            if (ivServices == null) {
                break missingId;
            }

            id = R.id.pb;
            MProgressBarLayout pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rvAll;
            RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
            if (rvAll == null) {
                break missingId;
            }

            id = R.id.rvBenefit;
            RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
            if (rvBenefit == null) {
                break missingId;
            }

            id = R.id.rvContacts;
            RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
            if (rvContacts == null) {
                break missingId;
            }

            id = R.id.rvCoverage;
            RecyclerView rvCoverage = ViewBindings.findChildViewById(rootView, id);
            if (rvCoverage == null) {
                break missingId;
            }

            id = R.id.rvFaq;
            RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
            if (rvFaq == null) {
                break missingId;
            }

            id = R.id.rvProviders;
            RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
            if (rvProviders == null) {
                break missingId;
            }

            id = R.id.rvServices;
            RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
            if (rvServices == null) {
                break missingId;
            }

            id = R.id.tvAll;
            MTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tvBenefit;
            MTextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefit == null) {
                break missingId;
            }

            id = R.id.tvContacts;
            MTextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tvCoverage;
            MTextView tvCoverage = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverage == null) {
                break missingId;
            }

            id = R.id.tvFaq;
            MTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tvProviders;
            MTextView tvProviders = ViewBindings.findChildViewById(rootView, id);
            if (tvProviders == null) {
                break missingId;
            }

            id = R.id.tvServices;
            MTextView tvServices = ViewBindings.findChildViewById(rootView, id);
            if (tvServices == null) {
                break missingId;
            }

            id = R.id.tvTextSearch;
            MTextView tvTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvTextSearch == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again here; it is the
            // same object already held as clContainer.
            return new FragmentMSearchBinding((ConstraintLayout) rootView, MTextView,
                    clContainer, etSearch, frameLayout, horizontalScrollView, ivAll, ivBenefit,
                    ivContacts, ivCoverage, ivFaq, ivMenu, ivMenuEnd, ivProviders, ivServices, pb,
                    rvAll, rvBenefit, rvContacts, rvCoverage, rvFaq, rvProviders, rvServices, tvAll,
                    tvBenefit, tvContacts, tvCoverage, tvFaq, tvProviders, tvServices, tvTextSearch,
                    viewLine);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        // getResourceName turns it into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than returning null, so no caller ever receives a
        // binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
