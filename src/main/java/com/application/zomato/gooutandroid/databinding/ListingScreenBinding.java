/*
 * View binding for the listing_screen layout. inflate creates the layout and passes its root to
 * bind. bind looks up nine required views in a fixed order, throwing NullPointerException naming
 * the first missing one. Otherwise bind builds the binding around the CoordinatorLayout root. The
 * binding has no optional views and no aliases, so every field is non-null once bind returns.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.android.separators.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;

public final class ListingScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ZButtonWithLoader actionButton;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final NoContentView emptyView;

    @NonNull
    public final DTSearchBar searchBar;

    /**
     * Bound to secondary_recycler_view. primaryRecyclerView is the other RecyclerView, bound to
     * primary_recycler_view, and only their IDs tell them apart.
     */
    @NonNull
    public final RecyclerView secondaryRecyclerView;

    @NonNull
    public final ZSeparator separator;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    /**
     * An androidx appcompat Toolbar, so the view under the toolbar ID must be that class or the
     * lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView primaryRecyclerView;

    /**
     * Parameters follow lookup order. The two RecyclerView parameters sit apart here, with
     * secondaryRecyclerView fifth after the root and primaryRecyclerView last, and swapping them
     * in a call would still compile.
     */
    public ListingScreenBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull ZButtonWithLoader actionButton,
        @NonNull ConstraintLayout contentContainer,
        @NonNull NoContentView emptyView,
        @NonNull DTSearchBar searchBar,
        @NonNull RecyclerView secondaryRecyclerView,
        @NonNull ZSeparator separator,
        @NonNull SingleSnippetLayout snippetLayout,
        @NonNull Toolbar toolbar,
        @NonNull RecyclerView primaryRecyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
        this.emptyView = emptyView;
        this.searchBar = searchBar;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.separator = separator;
        this.snippetLayout = snippetLayout;
        this.toolbar = toolbar;
        this.primaryRecyclerView = primaryRecyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, which bind needs. The parent
        // only supplies layout params here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.listing_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so a failed lookup leaves it naming that view. For
            // example, with action_button present and content_container absent, the error names
            // content_container and the remaining seven views are never searched.
            id = R.id.action_button;
            ZButtonWithLoader actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.empty_view;
            NoContentView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.search_bar;
            DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // Searched by ID below the root. A RecyclerView at any depth in the root's child
            // subtrees matches, and the first match in child order wins if the ID repeats.
            id = R.id.secondary_recycler_view;
            RecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryRecyclerView == null) {
                break missingId;
            }

            id = R.id.separator;
            ZSeparator separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (snippetLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor means all nine views were found.
            id = R.id.primary_recycler_view;
            RecyclerView primaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (primaryRecyclerView == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, and the arguments must stay in the
            // constructor's parameter order.
            return new ListingScreenBinding((CoordinatorLayout) rootView, actionButton, contentContainer, emptyView, searchBar, secondaryRecyclerView, separator, snippetLayout, toolbar, primaryRecyclerView);
        }
        // The missing view's name comes from the root's resources, in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
