package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the map screen views, with a coordinator layout as the root.
 */
public final class MapLayoutBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout bottomSheetContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final FrameLayout fabContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout footerAction;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    /**
     * A second coordinator layout held apart from the root, so the code reaching a child must pick
     * the right one.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final FrameLayout toolbarContainer;

    /**
     * Takes thirteen views in a fixed order; several share the FrameLayout type, so swapped
     * arguments still compile but bind the wrong containers.
     */
    public MapLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bottomSheetContainer, @NonNull FrameLayout contentContainer, @NonNull ConstraintLayout mainContainer, @NonNull FrameLayout fabContainer, @NonNull View divider, @NonNull FrameLayout footerAction, @NonNull FrameLayout mapContainer, @NonNull FrameLayout overlayContainer, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout searchContainer, @NonNull FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bottomSheetContainer = bottomSheetContainer;
        this.contentContainer = contentContainer;
        this.mainContainer = mainContainer;
        this.fabContainer = fabContainer;
        this.divider = divider;
        this.footerAction = footerAction;
        this.mapContainer = mapContainer;
        this.overlayContainer = overlayContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.searchContainer = searchContainer;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root coordinator layout, not the nested coordinatorLayout field.
        return this.rootView;
    }
}
