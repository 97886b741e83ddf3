/*
 * Inflates the location search layout, looks up its six child views by id and keeps them in final
 * fields next to the root. inflate always goes through bind, and bind throws with the resource
 * name of the first view it cannot find.
 */
package com.quavaren.locationsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Views of the location search screen, under the names SearchLocationFragment and its listeners
 * read: the header with the search bar, the result list with its top shadow, the no-content view
 * and the bottom container that takes the navigation bar inset.
 */
public final class FragmentSearchLocationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final View shadow;

    /**
     * Stores the views as passed; only bind checks that they exist.
     */
    public FragmentSearchLocationBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout bottomContainer, @NonNull LinearLayout headerContainer,
        @NonNull NoContentView ncv, @NonNull ZTouchInterceptRecyclerView recyclerView,
        @NonNull DTSearchBar searchBar, @NonNull View shadow) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.headerContainer = headerContainer;
        this.ncv = ncv;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added by hand afterwards, so bind gets the
        // layout root and not the parent. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id that failed, so the message below names that view.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. The return
        // inside runs only when all six views are found.
        missingId: {
            id = R.id.bottom_container;
            // Returns null when no view under rootView has this id. Lookups run in a fixed order:
            // bottom_container, header_container, ncv, recycler_view, search_bar, shadow.
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.header_container;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.ncv;
            NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
            if (ncv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new FragmentSearchLocationBinding((FrameLayout) rootView, bottomContainer,
                headerContainer, ncv, recyclerView, searchBar, shadow);
        }
        // Example: if only search_bar is absent, id is R.id.search_bar here, and the message ends
        // with "id/search_bar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
