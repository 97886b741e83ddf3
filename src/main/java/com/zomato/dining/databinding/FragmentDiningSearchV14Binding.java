/*
 * Binds the dining search page's root and four of its views. inflate builds
 * fragment_dining_search_v_fourteen and passes its root to bind. bind requires the four ids in
 * turn, throws naming the first one not found, and builds the holder with the root cast to
 * CoordinatorLayout. The public constructor takes views that have already been found and does no
 * lookup.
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

/**
 * Views of the dining search page (fragment_dining_search_v_fourteen) that DiningSearchV14Fragment
 * keeps in its binding: the root and four plain views. The fragment checks the other views itself.
 */
public final class FragmentDiningSearchV14Binding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final View billboardOverlayView;

    @NonNull
    public final View extraStickyViewDivider;

    @NonNull
    public final View statusBarDummy;

    @NonNull
    public final View toolbarBottomSeparator;

    public FragmentDiningSearchV14Binding(@NonNull CoordinatorLayout rootView,
        @NonNull View billboardOverlayView, @NonNull View extraStickyViewDivider,
        @NonNull View statusBarDummy, @NonNull View toolbarBottomSeparator) {
        this.rootView = rootView;
        this.billboardOverlayView = billboardOverlayView;
        this.extraStickyViewDivider = extraStickyViewDivider;
        this.statusBarDummy = statusBarDummy;
        this.toolbarBottomSeparator = toolbarBottomSeparator;
    }

    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiningSearchV14Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiningSearchV14Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned root as the inflated layout itself rather than the
        // parent. The parent only supplies layout params, and attaching by hand needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dining_search_v_fourteen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiningSearchV14Binding bind(@NonNull View rootView) {
        int id;
        // The checks run in this order: billboard overlay, sticky divider, status bar dummy, then
        // toolbar separator. If the first two are found and status_bar_dummy is missing, id holds
        // R.id.status_bar_dummy at the break, the message names it, and toolbarBottomSeparator is
        // never looked up.
        missingId: {
            id = R.id.billboard_overlay_view;
            View billboardOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (billboardOverlayView == null) {
                break missingId;
            }

            // This id and toolbarBottomSeparator use the layout's camel-case ids as they stand, so
            // any rename in the layout must be made here as well.
            id = R.id.extraStickyViewDivider;
            View extraStickyViewDivider = ViewBindings.findChildViewById(rootView, id);
            if (extraStickyViewDivider == null) {
                break missingId;
            }

            id = R.id.status_bar_dummy;
            View statusBarDummy = ViewBindings.findChildViewById(rootView, id);
            if (statusBarDummy == null) {
                break missingId;
            }

            id = R.id.toolbarBottomSeparator;
            View toolbarBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBottomSeparator == null) {
                break missingId;
            }

            // This is reached only when all four lookups returned a view. The cast expects the
            // layout's root to be a CoordinatorLayout.
            return new FragmentDiningSearchV14Binding((CoordinatorLayout) rootView,
                billboardOverlayView, extraStickyViewDivider, statusBarDummy, toolbarBottomSeparator);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into the full
        // resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
