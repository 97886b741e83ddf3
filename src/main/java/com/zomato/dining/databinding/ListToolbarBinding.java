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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
