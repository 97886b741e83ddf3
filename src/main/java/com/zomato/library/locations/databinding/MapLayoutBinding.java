/*
 * Binds the map_layout layout, whose root is a CoordinatorLayout holding mostly FrameLayout
 * containers. The inflate overloads create the tree and pass its root to bind. bind looks up
 * twelve required children in order and throws a NullPointerException naming the first missing
 * one; otherwise it builds the binding with the root cast to CoordinatorLayout. No field is filled
 * outside bind.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class MapLayoutBinding implements ViewBinding {
    /**
     * The root CoordinatorLayout, taken by casting bind's argument.
     */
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
    /**
     * Plain View, so a view of any class under divider passes.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout footerAction;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    /**
     * A second CoordinatorLayout found under the coordinatorLayout id; since bind searches only
     * below the root, this is always a nested view, never rootView.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final FrameLayout toolbarContainer;

    /**
     * Stores each view unchecked; bind tests every one for null before calling.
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
        // Returns the outer CoordinatorLayout, not the nested coordinatorLayout field.
        return this.rootView;
    }

    @NonNull
    public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; the root is added with addView when attachToParent is
     * true, so parent must then be non-null.
     */
    @NonNull
    public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapLayoutBinding bind(@NonNull View rootView) {
        // Declared before the block so the throw after it can name the failed id.
        int id;
        missingId: {
            id = R.id.banner_container;
            // findChildViewById searches rootView's descendants and returns null for an absent id;
            // the assignment casts the result to FrameLayout, throwing ClassCastException for
            // another class.
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_container;
            FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.main_container;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.fab_container;
            FrameLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
            if (fabContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.footer_action;
            FrameLayout footerAction = ViewBindings.findChildViewById(rootView, id);
            if (footerAction == null) {
                break missingId;
            }

            id = R.id.map_container;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            // A camel-case id, like searchContainer that follows; both must match the layout
            // exactly.
            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // All twelve were found; casting rootView throws ClassCastException if map_layout's
            // root is not a CoordinatorLayout.
            return new MapLayoutBinding((CoordinatorLayout) rootView, bannerContainer, bottomSheetContainer, contentContainer, mainContainer, fabContainer, divider, footerAction, mapContainer, overlayContainer, coordinatorLayout, searchContainer, toolbarContainer);
        }
        // Example: with banner_container present but bottom_sheet_container absent, the message
        // names bottom_sheet_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
