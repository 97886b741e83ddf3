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
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
