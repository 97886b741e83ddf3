/*
 * Holds the experience page's views in typed fields, in two tiers. bind checks the app bar, header
 * icons, header and list in that order and throws for the first one missing. The constructor then
 * finds the other views by id under the root itself, including the nested top section and toolbar,
 * which it builds through their own bind methods. inflate passes the inflated
 * fragment_experience_page root to bind, so the same lookups run whether the page inflates its
 * layout or wraps an existing view.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

/**
 * Views of an experience page, under the names ExperiencePageFragment reads: the app bar with the
 * toolbar icons and the header, and the page's list.
 */
public final class ExperiencePageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LayoutResPageHeaderIconsBinding headerIcons;

    @NonNull
    public final LayoutResPageHeaderBinding header;

    @NonNull
    public final Container rvExperiencePage;

    // The views below are looked up in the constructor, like the top section and toolbar bindings.
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ExperiencePageTopSectionBinding topSection;

    @NonNull
    public final ExperiencePageToolbarBinding toolbar;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout pageContainer;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ZLottieAnimationView loadingView;

    @NonNull
    public final View overlay;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ZMultiLineButton button;

    /**
     * Callers pass only the four checked views, and the constructor finds the rest under rootView.
     * So a binding built by hand still searches whatever root it is given for the ids below.
     */
    public ExperiencePageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
        @NonNull LayoutResPageHeaderIconsBinding headerIcons,
        @NonNull LayoutResPageHeaderBinding header, @NonNull Container rvExperiencePage) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerIcons = headerIcons;
        this.header = header;
        this.rvExperiencePage = rvExperiencePage;
        this.collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
        // The view with id top_section becomes the root of its own binding, whose bind finds the
        // section's children under it.
        this.topSection = ExperiencePageTopSectionBinding.bind(
            ViewBindings.findChildViewById(rootView, R.id.top_section));
        // The toolbar's views are looked up under the view with id experience_toolbar, not under
        // the page root.
        this.toolbar = ExperiencePageToolbarBinding.bind(
            ViewBindings.findChildViewById(rootView, R.id.experience_toolbar));
        this.contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
        this.pageContainer = ViewBindings.findChildViewById(rootView, R.id.page_container);
        this.contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
        this.loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
        this.overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
        this.bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_container);
        this.button = ViewBindings.findChildViewById(rootView, R.id.button);
    }

    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExperiencePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExperiencePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Passing false keeps the returned root as
        // the inflated layout rather than the parent, and attaching is done by hand only when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_experience_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExperiencePageBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break reports exactly that id. Because the
        // checks run in order, only the first missing view is named even when several are absent.
        // For example, with the app bar present but header_icons missing, the message names
        // header_icons and header is never looked up.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.header_icons;
            View headerIcons = ViewBindings.findChildViewById(rootView, id);
            if (headerIcons == null) {
                break missingId;
            }
            // The included header icons layout is found as a plain View and wrapped in its own
            // binding only after the null check has passed.
            LayoutResPageHeaderIconsBinding bindingHeaderIcons = LayoutResPageHeaderIconsBinding.bind(headerIcons);

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            LayoutResPageHeaderBinding bindingHeader = LayoutResPageHeaderBinding.bind(header);

            id = R.id.rv_experience_page;
            Container rvExperiencePage = ViewBindings.findChildViewById(rootView, id);
            if (rvExperiencePage == null) {
                break missingId;
            }

            // This is reached only when all four lookups returned a view. The cast expects the
            // layout's root to be a CoordinatorLayout.
            return new ExperiencePageBinding((CoordinatorLayout) rootView, appBar, bindingHeaderIcons,
                bindingHeader, rvExperiencePage);
        }
        // getResourceName gives the id's full resource name, with its package, type and entry, so
        // the message points at the exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
