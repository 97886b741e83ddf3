/*
 * View binding for the search_list layout. inflate creates the layout and passes its root to bind.
 * bind checks five required views in order (app bar, empty view, recycler view, search bar, tab
 * snippet) and throws NullPointerException naming the first one it cannot find. Otherwise it wraps
 * them with the CoordinatorLayout root.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3VH;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchListBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final NoContentView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final DTTabSnippetType3VH tabSnippet;

    /**
     * Stores the views bind has already verified. Calling it directly skips every check, so the
     * caller must pass non-null views itself.
     */
    public SearchListBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull NoContentView emptyView,
        @NonNull RecyclerView recyclerView,
        @NonNull DTSearchBar searchBar,
        @NonNull DTTabSnippetType3VH tabSnippet) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.tabSnippet = tabSnippet;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind and uses the parent
        // only for layout params. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the view that failed. With
            // every view present except tab_snippet, the message names tab_snippet.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            NoContentView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The search covers the root's child subtrees in order and returns the first view with
            // this ID.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.tab_snippet;
            DTTabSnippetType3VH tabSnippet = ViewBindings.findChildViewById(rootView, id);
            if (tabSnippet == null) {
                break missingId;
            }

            // The layout root must be a CoordinatorLayout or this cast throws ClassCastException.
            return new SearchListBinding((CoordinatorLayout) rootView, appBarLayout, emptyView, recyclerView, searchBar, tabSnippet);
        }
        // getResourceName yields a name of the form package:id/entry, which is appended to the
        // fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
