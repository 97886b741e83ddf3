package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3VH;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Binding for a CoordinatorLayout root. headerSection, bodySection and footerSection are nested
 * bindings rather than views, so reach their views through those objects.
 */
@SuppressWarnings("unused")
public final class CollapsingToolbarBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BaseNitroOverlay overlay;

    @NonNull
    public final Space spacer;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ZMultiLineButton primaryButton;

    @NonNull
    public final ZMultiLineButton secondaryButton;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final SnippetImageBinding headerSection;

    @NonNull
    public final OverflowIndicatorPagerBinding bodySection;

    @NonNull
    public final ToolbarActionBinding footerSection;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout button1Container;
    @NonNull
    public final FrameLayout button2Container;
    @NonNull
    public final FrameLayout buttonsContainer;
    @NonNull
    public final ZTextView collapsedHeader;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LayoutResPageHeaderBinding header;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final LayoutResPageHeaderIconsBinding headerIcons;
    @NonNull
    public final View loadingOverlay;
    @NonNull
    public final FrameLayout ncvContainer;
    @NonNull
    public final BaseNitroOverlay nitroOverlay;
    @NonNull
    public final FrameLayout recyclerViewContainer;
    @NonNull
    public final FrameLayout shimmerContainer;
    @NonNull
    public final FrameLayout snackbarContainer;
    @NonNull
    public final FrameLayout stickyBannerLayout;
    @NonNull
    public final DTTabSnippetType3VH tabs;

    public CollapsingToolbarBinding(@NonNull final CoordinatorLayout rootView,
                                    @NonNull final AppBarLayout appBar,
                                    @NonNull final FrameLayout bottomFrame,
                                    @NonNull final ZMultiLineButton primaryButton,
                                    @NonNull final ZMultiLineButton secondaryButton,
                                    @NonNull final LinearLayout bottomBar,
                                    @NonNull final LinearLayout headerRow,
                                    @NonNull final Space spacer,
                                    @NonNull final CollapsingToolbarLayout collapsingToolbar,
                                    @NonNull final SnippetImageBinding headerSection,
                                    @NonNull final OverflowIndicatorPagerBinding bodySection,
                                    @NonNull final ToolbarActionBinding footerSection,
                                    @NonNull final BaseNitroOverlay overlay,
                                    @NonNull final FrameLayout contentFrame,
                                    @NonNull final FrameLayout leftFrame,
                                    @NonNull final FrameLayout rightFrame,
                                    @NonNull final FrameLayout topFrame,
                                    @NonNull final androidx.appcompat.widget.Toolbar toolbar) {
        // Every field is final, so the binding cannot be repointed after construction. A changed
        // layout needs a new instance.
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomFrame = bottomFrame;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bottomBar = bottomBar;
        this.headerRow = headerRow;
        this.spacer = spacer;
        this.collapsingToolbar = collapsingToolbar;
        this.headerSection = headerSection;
        this.bodySection = bodySection;
        this.footerSection = footerSection;
        this.overlay = overlay;
        this.contentFrame = contentFrame;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.topFrame = topFrame;
        this.toolbar = toolbar;
        this.appbar = ViewBindings.findChildViewById(this.rootView, R.id.appbar);
        this.bottomContainer = ViewBindings.findChildViewById(this.rootView, R.id.bottom_container);
        this.button1Container = ViewBindings.findChildViewById(this.rootView, R.id.button1_container);
        this.button2Container = ViewBindings.findChildViewById(this.rootView, R.id.button2_container);
        this.buttonsContainer = ViewBindings.findChildViewById(this.rootView, R.id.buttons_container);
        this.collapsedHeader = ViewBindings.findChildViewById(this.rootView, R.id.collapsed_header);
        this.contentContainer = ViewBindings.findChildViewById(this.rootView, R.id.content_container);
        this.dividerView = ViewBindings.findChildViewById(this.rootView, R.id.divider_view);
        this.header = LayoutResPageHeaderBinding.bind(ViewBindings.findChildViewById(this.rootView, R.id.header));
        this.headerContainer = ViewBindings.findChildViewById(this.rootView, R.id.header_container);
        this.headerIcons = LayoutResPageHeaderIconsBinding.bind(ViewBindings.findChildViewById(this.rootView, R.id.header_icons));
        this.loadingOverlay = ViewBindings.findChildViewById(this.rootView, R.id.loading_overlay);
        this.ncvContainer = ViewBindings.findChildViewById(this.rootView, R.id.ncv_container);
        this.nitroOverlay = ViewBindings.findChildViewById(this.rootView, R.id.nitro_overlay);
        this.recyclerViewContainer = ViewBindings.findChildViewById(this.rootView, R.id.recycler_view_container);
        this.shimmerContainer = ViewBindings.findChildViewById(this.rootView, R.id.shimmer_container);
        this.snackbarContainer = ViewBindings.findChildViewById(this.rootView, R.id.snackbar_container);
        this.stickyBannerLayout = ViewBindings.findChildViewById(this.rootView, R.id.sticky_banner_layout);
        this.tabs = ViewBindings.findChildViewById(this.rootView, R.id.tabs);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
