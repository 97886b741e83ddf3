/*
 * Inflates or binds the search_list layout and keeps its CoordinatorLayout root, five required
 * children and one more container as public fields. bind() checks the five required views in a
 * fixed order and throws with the name of the first missing one. The top container is not checked
 * there; the constructor looks it up instead. Field names do not always match ids: ncv comes from
 * empty_view and tabs from tab_snippet.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3VH;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.LinearLayout;

/**
 * Views of the home search page, under the names SearchListFragment reads. It binds the same
 * search_list layout as SearchListBinding: the app bar, the search bar, the result tabs, the
 * result list and the no-content view.
 */
public final class FragmentSearchListBinding implements ViewBinding {
    /**
     * Public here, so callers can reach the root both as a field and through getRoot().
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final DTTabSnippetType3VH tabs;

    @NonNull
    public final LinearLayout topContainer;

    public FragmentSearchListBinding(@NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout appbarLayout, @NonNull NoContentView ncv,
        @NonNull RecyclerView recyclerView, @NonNull DTSearchBar searchBar,
        @NonNull DTTabSnippetType3VH tabs) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.ncv = ncv;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.tabs = tabs;
        // This lookup is not part of bind()'s checks, so a root without top_container still yields
        // a binding, with this field null.
        this.topContainer = ViewBindings.findChildViewById(this.rootView, R.id.top_container);
    }

    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes are not
     * resolved against a container.
     */
    @NonNull
    public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true; the root is then added to parent
        // by hand, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchListBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so when a lookup fails it still names that view for the error
        // below.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
            if (ncv == null) {
                break missingId;
            }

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

            // tab_snippet is the last required check. If it alone is missing, id stays
            // R.id.tab_snippet and the error names it.
            id = R.id.tab_snippet;
            DTTabSnippetType3VH tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Cast to CoordinatorLayout; a root of any other type fails with a ClassCastException.
            return new FragmentSearchListBinding((CoordinatorLayout) rootView, appbarLayout, ncv,
                recyclerView, searchBar, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
