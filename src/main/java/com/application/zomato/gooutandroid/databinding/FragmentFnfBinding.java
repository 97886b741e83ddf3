/*
 * View binding for the fragment_fnf screen. inflate builds the layout and passes the root to bind,
 * which looks up nine required views in a fixed order and throws NullPointerException naming the
 * first one it cannot find. The constructor stores these views under their layout names and again
 * under a second set of names. It also looks up one optional title view that may be absent.
 * getRoot returns the CoordinatorLayout root.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3VH;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class FragmentFnfBinding implements ViewBinding {

    /**
     * Layout root, which bind casts to CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ZButtonWithLoader actionButton;

    @NonNull
    public final NoContentView emptyView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final DTTabSnippetType3VH tabSnippet;

    @NonNull
    public final StaticTextView titleText;

    // The same views under the names FnfFragment reads: the frame holding the bottom button, the
    // button, the no-content view, the tabs and the header snippet.
    @NonNull
    public final FrameLayout bottomContainer;

    /**
     * Aliases like this one hold the very objects stored under the layout names; they add no
     * lookup and no check.
     */
    @NonNull
    public final ZButtonWithLoader bottomContainerButton;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final DTTabSnippetType3VH tabs;

    @NonNull
    public final SingleSnippetLayout header;

    /**
     * Filled by an unchecked lookup in the constructor, so it is null when the layout has no
     * page_header_title view; callers must test it before use.
     */
    @NonNull
    public final ZTextView pageHeaderTitle;

    /**
     * Parameters come in lookup order, not field order. bind passes them positionally, so adding a
     * view means editing the constructor and the bind call together.
     */
    public FragmentFnfBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout appBarLayout,
        @NonNull FrameLayout frameContainer,
        @NonNull ZButtonWithLoader actionButton,
        @NonNull SingleSnippetLayout snippetLayout,
        @NonNull NoContentView emptyView,
        @NonNull StaticTextView titleText,
        @NonNull ZTouchInterceptRecyclerView recyclerView,
        @NonNull DTSearchBar searchBar,
        @NonNull DTTabSnippetType3VH tabSnippet) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        this.snippetLayout = snippetLayout;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.tabSnippet = tabSnippet;
        // Each alias is assigned from the same parameter as its layout-named field. For example,
        // bottomContainer and frameContainer are one FrameLayout.
        this.bottomContainer = frameContainer;
        this.bottomContainerButton = actionButton;
        this.ncv = emptyView;
        this.tabs = tabSnippet;
        this.header = snippetLayout;
        // Searched below the root by ID, like the required views, but a miss is allowed here
        // instead of failing bind.
        this.pageHeaderTitle = ViewBindings.findChildViewById(this.rootView, R.id.page_header_title);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFnfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFnfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind. The parent is
        // used only for layout params and, when attachToParent is true, must be non-null.
        View root = inflater.inflate(R.layout.fragment_fnf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFnfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup. A failed lookup breaks out with id still naming that
            // view. If app_bar_layout is present but frame_container is not, the error names
            // frame_container.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.action_button;
            ZButtonWithLoader actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (snippetLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            NoContentView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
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

            id = R.id.tab_snippet;
            DTTabSnippetType3VH tabSnippet = ViewBindings.findChildViewById(rootView, id);
            if (tabSnippet == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout. Required views below it
            // may be nested at any depth, because each lookup searches a whole child subtree.
            return new FragmentFnfBinding((CoordinatorLayout) rootView, appBarLayout, frameContainer, actionButton, snippetLayout, emptyView, titleText, recyclerView, searchBar, tabSnippet);
        }
        // getResourceName gives a string of the form package:id/entry, which is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
