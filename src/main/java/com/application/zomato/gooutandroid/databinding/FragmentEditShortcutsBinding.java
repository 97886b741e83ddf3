/*
 * Inflates or binds the fragment_edit_shortcuts layout and keeps its CoordinatorLayout root plus
 * ten child views as fields. Both inflate methods end in bind(), which looks the children up in
 * alphabetical order of their ids and stops at the first one absent, throwing with that id's name.
 * A binding built by bind() therefore holds a view for every field. The constructor only stores
 * what it is given.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZSeparator;

/**
 * Views of the edit-shortcuts screen: the toolbar snippet in its container, the header with the selected
 * shortcuts and the search bar, the list of the other shortcuts, the save button and the no-content view.
 */
public final class FragmentEditShortcutsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot(), unlike the child views.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final ZButtonWithLoader button;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final DTSearchBar searchBar;

    /**
     * This is one of two distinct RecyclerViews: selected_shortcuts_recycler_view here and
     * unselected_shortcuts_rv below. The field names follow the ids as they stand.
     */
    @NonNull
    public final RecyclerView selectedShortcutsRecyclerView;

    @NonNull
    public final ZSeparator separator;

    /**
     * Both toolbar and toolbarContainer must be present; bind() checks toolbar first, so a layout
     * missing both reports toolbar.
     */
    @NonNull
    public final SingleSnippetLayout toolbar;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final RecyclerView unselectedShortcutsRv;

    public FragmentEditShortcutsBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout bottomBar,
        @NonNull ZButtonWithLoader button,
        @NonNull LinearLayout header,
        @NonNull NoContentView ncv,
        @NonNull DTSearchBar searchBar,
        @NonNull RecyclerView selectedShortcutsRecyclerView,
        @NonNull ZSeparator separator,
        @NonNull SingleSnippetLayout toolbar,
        @NonNull FrameLayout toolbarContainer,
        @NonNull RecyclerView unselectedShortcutsRv) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.button = button;
        this.header = header;
        this.ncv = ncv;
        this.searchBar = searchBar;
        this.selectedShortcutsRecyclerView = selectedShortcutsRecyclerView;
        this.separator = separator;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.unselectedShortcutsRv = unselectedShortcutsRv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes have no
     * container to resolve against.
     */
    @NonNull
    public static FragmentEditShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditShortcutsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the root is added to
        // parent afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_edit_shortcuts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditShortcutsBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path below knows which view was missing.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are absent: the
            // first one in this sequence wins.
            id = R.id.bottom_bar;
            FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.button;
            ZButtonWithLoader button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ncv;
            NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
            if (ncv == null) {
                break missingId;
            }

            id = R.id.search_bar;
            DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.selected_shortcuts_recycler_view;
            RecyclerView selectedShortcutsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectedShortcutsRecyclerView == null) {
                break missingId;
            }

            id = R.id.separator;
            ZSeparator separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SingleSnippetLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.unselected_shortcuts_rv;
            RecyclerView unselectedShortcutsRv = ViewBindings.findChildViewById(rootView, id);
            if (unselectedShortcutsRv == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast fails with a
            // ClassCastException if the inflated root is not a CoordinatorLayout.
            return new FragmentEditShortcutsBinding((CoordinatorLayout) rootView, bottomBar, button, header, ncv, searchBar, selectedShortcutsRecyclerView, separator, toolbar, toolbarContainer, unselectedShortcutsRv);
        }
        // Example: if search_bar is missing, the checks of bottom_bar, button, header and ncv
        // pass, id is left at R.id.search_bar, and the NullPointerException message carries that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
