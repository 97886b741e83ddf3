package com.application.zomato.gooutandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3VH;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of one inflated search list; every field is final and set only in the
 * constructor.
 */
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
     * Every parameter has its own type, so a misordered call fails to compile.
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
}
