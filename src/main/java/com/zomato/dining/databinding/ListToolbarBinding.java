package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

/**
 * Binding for a CoordinatorLayout root that also holds a second CoordinatorLayout,
 * nestedContainer. getRoot returns rootView, not nestedContainer. bottomSheet, emptyState,
 * statusView and tabBar are nested bindings.
 */
@SuppressWarnings("unused")
public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final BaseNitroOverlay overlay;

    @NonNull
    public final SectionHeaderBinding bottomSheet;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final ImageTripleSnippetBinding emptyState;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final CoordinatorLayout nestedContainer;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ShimmerSnippetBinding statusView;

    @NonNull
    public final IncludeTabBarBinding tabBar;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final ZTextView subtitleText;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ZMultiLineButton bottomButton;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final View databilConsentCv;
    @NonNull
    public final LayoutEdTrHeaderBinding edHeader;
    @NonNull
    public final LayoutTrHeaderBinding header;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final BaseNitroOverlay nitroOverlay;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final RecyclerView rvTrBooking;
    @NonNull
    public final FrameLayout shimmerContainer;
    @NonNull
    public final ZIconFontTextView toolbarArrowBack;
    @NonNull
    public final ZTextView toolbarSubTitle;
    @NonNull
    public final ZTextView toolbarTitle;
    @NonNull
    public final LayoutTrAerobarBinding trAerobar;
    @NonNull
    public final LayoutTrAerobarV2Binding trAerobarV2;

    public ListToolbarBinding(@NonNull final CoordinatorLayout rootView,
                              @NonNull final AppBarLayout appBar,
                              @NonNull final FrameLayout contentFrame,
                              @NonNull final ZMultiLineButton actionButton,
                              @NonNull final LinearLayout infoRow,
                              @NonNull final CollapsingToolbarLayout collapsingToolbar,
                              @NonNull final SectionHeaderBinding bottomSheet,
                              @NonNull final ImageTripleSnippetBinding emptyState,
                              @NonNull final BaseNitroOverlay overlay,
                              @NonNull final CoordinatorLayout nestedContainer,
                              @NonNull final ZTouchInterceptRecyclerView recyclerView,
                              @NonNull final FrameLayout footerFrame,
                              @NonNull final androidx.appcompat.widget.Toolbar toolbar,
                              @NonNull final ZIconFontTextView backIcon,
                              @NonNull final ZTextView subtitleText, @NonNull final ZTextView titleText,
                              @NonNull final ShimmerSnippetBinding statusView,
                              @NonNull final IncludeTabBarBinding tabBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.actionButton = actionButton;
        this.infoRow = infoRow;
        this.collapsingToolbar = collapsingToolbar;
        this.bottomSheet = bottomSheet;
        this.emptyState = emptyState;
        this.overlay = overlay;
        this.nestedContainer = nestedContainer;
        this.recyclerView = recyclerView;
        this.footerFrame = footerFrame;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.statusView = statusView;
        this.tabBar = tabBar;
        this.appBarLayout = ViewBindings.findChildViewById(this.rootView, R.id.app_bar_layout);
        this.appbar = ViewBindings.findChildViewById(this.rootView, R.id.appbar);
        this.bottomButton = ViewBindings.findChildViewById(this.rootView, R.id.bottom_button);
        this.bottomContainer = ViewBindings.findChildViewById(this.rootView, R.id.bottom_container);
        this.contentContainer = ViewBindings.findChildViewById(this.rootView, R.id.content_container);
        this.coordinatorLayout = ViewBindings.findChildViewById(this.rootView, R.id.coordinatorLayout);
        this.databilConsentCv = ViewBindings.findChildViewById(this.rootView, R.id.databil_consent_cv);
        this.edHeader = LayoutEdTrHeaderBinding.bind(ViewBindings.findChildViewById(this.rootView, R.id.ed_header));
        this.header = LayoutTrHeaderBinding.bind(ViewBindings.findChildViewById(this.rootView, R.id.header));
        this.headerLayout = ViewBindings.findChildViewById(this.rootView, R.id.header_layout);
        this.nitroOverlay = ViewBindings.findChildViewById(this.rootView, R.id.nitro_overlay);
        this.overlayContainer = ViewBindings.findChildViewById(this.rootView, R.id.overlay_container);
        this.rvTrBooking = ViewBindings.findChildViewById(this.rootView, R.id.rv_tr_booking);
        this.shimmerContainer = ViewBindings.findChildViewById(this.rootView, R.id.shimmer_container);
        this.toolbarArrowBack = ViewBindings.findChildViewById(this.rootView, R.id.toolbar_arrow_back);
        this.toolbarSubTitle = ViewBindings.findChildViewById(this.rootView, R.id.toolbarSubTitle);
        this.toolbarTitle = ViewBindings.findChildViewById(this.rootView, R.id.toolbar_title);
        this.trAerobar = LayoutTrAerobarBinding.bind(ViewBindings.findChildViewById(this.rootView, R.id.tr_aerobar));
        this.trAerobarV2 = LayoutTrAerobarV2Binding.bind(ViewBindings.findChildViewById(this.rootView, R.id.tr_aerobar_v2));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
