/*
 * View binding for the home_list screen. inflate builds the layout and passes its root to bind.
 * bind looks up 29 required views in a fixed order and throws NullPointerException naming the
 * first one that is missing; otherwise it calls the constructor with the FrameLayout root and
 * those views. The constructor also searches for three optional views whose fields stay null when
 * the layout lacks them. Many fields share a type with another field, so pairs such as the two app
 * bars or the two search bars are told apart only by ID.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.application.edition.commons.aerobar.Aerobar;
import com.application.edition.commons.offline.ncv.NoContentViewWithOfflineContent;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.custom.collapsingtoolbar.DtCollapsingToolbarLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetType2VH;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;

public final class HomeListBinding implements ViewBinding {

    /**
     * Layout root, cast from the inflated view in bind; a root of any other type throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Aerobar aerobar;

    /**
     * Bound to app_bar_layout. appbarLayout is a separate AppBarLayout bound to appbar_layout, and
     * both must exist.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final DtCollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final SingleSnippetLayout footerLayout;

    @NonNull
    public final ZRoundedImageView image;

    /**
     * Typed as plain View, so the layout may use any view class under layout_divider.
     */
    @NonNull
    public final View layoutDivider;

    @NonNull
    public final NoContentViewWithOfflineContent layoutNcvWithOffline;

    @NonNull
    public final LinearLayout layoutSearchBgContainer;

    /**
     * Bound to layout_search_bg_search. searchBar is a second DTSearchBar bound to search_bar.
     */
    @NonNull
    public final DTSearchBar layoutSearchBgSearch;

    /**
     * Bound to layout_search_bg_tab_snippet. tabs is a second DTTabSnippetType2VH bound to tabs.
     */
    @NonNull
    public final DTTabSnippetType2VH layoutSearchBgTabSnippet;

    /**
     * Bound to layout_tag. scrollTopTag is the other ZTag, bound to scroll_top_tag.
     */
    @NonNull
    public final ZTag layoutTag;

    /**
     * Bound to loading_animation. fullPageLottie is a separate Lottie view bound to
     * full_page_lottie.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Bound to recycler_swipe_layout. pullToRefresh is the other SwipeRefreshLayout, bound to
     * pull_to_refresh.
     */
    @NonNull
    public final SwipeRefreshLayout recyclerSwipeLayout;

    /**
     * Bound to secondary_recycler_view. recyclerView is the other DTVideoRecyclerView, bound to
     * recycler_view.
     */
    @NonNull
    public final DTVideoRecyclerView secondaryRecyclerView;

    @NonNull
    public final FrameLayout toolbarContainer;

    /**
     * footerLayout, snippetLayout, headerMediaContainer and toolBarSnippet are all
     * SingleSnippetLayout fields, bound to footer_layout, snippet_layout, header_media_container
     * and tool_bar_snippet respectively.
     */
    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final SingleSnippetLayout headerMediaContainer;

    @NonNull
    public final SingleSnippetLayout toolBarSnippet;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final DTTabSnippetType2VH tabs;

    @NonNull
    public final LinearLayout stickyHeadContainer;

    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    @NonNull
    public final DTVideoRecyclerView recyclerView;

    /**
     * Plain View like layoutDivider, so any view class under overlay passes the lookup.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final FrameLayout flScrollTop;

    @NonNull
    public final ZTag scrollTopTag;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final LottieAnimationView fullPageLottie;

    /**
     * This field and the two below it come from unchecked lookups in the constructor and are null
     * when the layout has no view with that ID. filterParentFrame must be a FrameLayout when
     * present, or the assignment throws ClassCastException.
     */
    @NonNull
    public final View confettiView;
    @NonNull
    public final FrameLayout filterParentFrame;
    @NonNull
    public final View localityData;

    /**
     * Takes the root plus the 29 required views in lookup order. Many parameters share a type, for
     * example four SingleSnippetLayouts and two each of AppBarLayout, DTSearchBar,
     * DTTabSnippetType2VH, SwipeRefreshLayout, DTVideoRecyclerView, ZTag, LottieAnimationView,
     * FrameLayout, LinearLayout and View. Swapping two same-typed arguments still compiles but
     * binds the wrong views.
     */
    public HomeListBinding(
        @NonNull FrameLayout rootView,
        @NonNull Aerobar aerobar,
        @NonNull AppBarLayout appBarLayout,
        @NonNull DtCollapsingToolbarLayout collapsingToolbar,
        @NonNull FrameLayout toolbarContainer,
        @NonNull LottieAnimationView loadingAnimation,
        @NonNull SingleSnippetLayout footerLayout,
        @NonNull NoContentViewWithOfflineContent layoutNcvWithOffline,
        @NonNull View layoutDivider,
        @NonNull ZRoundedImageView image,
        @NonNull SwipeRefreshLayout recyclerSwipeLayout,
        @NonNull DTVideoRecyclerView secondaryRecyclerView,
        @NonNull ZTag layoutTag,
        @NonNull DTSearchBar layoutSearchBgSearch,
        @NonNull LinearLayout layoutSearchBgContainer,
        @NonNull DTTabSnippetType2VH layoutSearchBgTabSnippet,
        @NonNull SingleSnippetLayout snippetLayout,
        @NonNull AppBarLayout appbarLayout,
        @NonNull SingleSnippetLayout headerMediaContainer,
        @NonNull SingleSnippetLayout toolBarSnippet,
        @NonNull DTSearchBar searchBar,
        @NonNull DTTabSnippetType2VH tabs,
        @NonNull LinearLayout stickyHeadContainer,
        @NonNull SwipeRefreshLayout pullToRefresh,
        @NonNull DTVideoRecyclerView recyclerView,
        @NonNull View overlay,
        @NonNull FrameLayout flScrollTop,
        @NonNull ZTag scrollTopTag,
        @NonNull NoContentView ncv,
        @NonNull LottieAnimationView fullPageLottie) {
        this.rootView = rootView;
        this.aerobar = aerobar;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbarContainer = toolbarContainer;
        this.loadingAnimation = loadingAnimation;
        this.footerLayout = footerLayout;
        this.layoutNcvWithOffline = layoutNcvWithOffline;
        this.layoutDivider = layoutDivider;
        this.image = image;
        this.recyclerSwipeLayout = recyclerSwipeLayout;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.layoutTag = layoutTag;
        this.layoutSearchBgSearch = layoutSearchBgSearch;
        this.layoutSearchBgContainer = layoutSearchBgContainer;
        this.layoutSearchBgTabSnippet = layoutSearchBgTabSnippet;
        this.snippetLayout = snippetLayout;
        this.appbarLayout = appbarLayout;
        this.headerMediaContainer = headerMediaContainer;
        this.toolBarSnippet = toolBarSnippet;
        this.searchBar = searchBar;
        this.tabs = tabs;
        this.stickyHeadContainer = stickyHeadContainer;
        this.pullToRefresh = pullToRefresh;
        this.recyclerView = recyclerView;
        this.overlay = overlay;
        this.flScrollTop = flScrollTop;
        this.scrollTopTag = scrollTopTag;
        this.ncv = ncv;
        this.fullPageLottie = fullPageLottie;
        // Optional lookups run on the stored root after all required fields are set. They search
        // the root's children in order and take the first match when an ID repeats.
        this.confettiView = ViewBindings.findChildViewById(this.rootView, R.id.confetti_view);
        this.filterParentFrame = ViewBindings.findChildViewById(this.rootView, R.id.filter_parent_frame);
        this.localityData = ViewBindings.findChildViewById(this.rootView, R.id.locality_data);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind; the parent is
        // used only for layout params. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup, so a break leaves it naming the view that failed.
            // If aerobar exists but app_bar_layout does not, the exception names app_bar_layout,
            // and no later view is checked.
            id = R.id.aerobar;
            Aerobar aerobar = ViewBindings.findChildViewById(rootView, id);
            if (aerobar == null) {
                break missingId;
            }

            // Unlike app_bar_layout, appbar_layout is checked separately further down; both IDs
            // must be present.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            DtCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.loading_animation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            SingleSnippetLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.layout_ncv_with_offline;
            NoContentViewWithOfflineContent layoutNcvWithOffline = ViewBindings.findChildViewById(rootView, id);
            if (layoutNcvWithOffline == null) {
                break missingId;
            }

            id = R.id.layout_divider;
            // The target type is View, so this lookup fails only when no view with layout_divider
            // exists below the root.
            View layoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (layoutDivider == null) {
                break missingId;
            }

            id = R.id.image;
            ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recycler_swipe_layout;
            SwipeRefreshLayout recyclerSwipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSwipeLayout == null) {
                break missingId;
            }

            id = R.id.secondary_recycler_view;
            DTVideoRecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryRecyclerView == null) {
                break missingId;
            }

            id = R.id.layout_tag;
            ZTag layoutTag = ViewBindings.findChildViewById(rootView, id);
            if (layoutTag == null) {
                break missingId;
            }

            id = R.id.layout_search_bg_search;
            DTSearchBar layoutSearchBgSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchBgSearch == null) {
                break missingId;
            }

            id = R.id.layout_search_bg_container;
            LinearLayout layoutSearchBgContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchBgContainer == null) {
                break missingId;
            }

            id = R.id.layout_search_bg_tab_snippet;
            DTTabSnippetType2VH layoutSearchBgTabSnippet = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchBgTabSnippet == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (snippetLayout == null) {
                break missingId;
            }

            // Second app bar lookup; a layout holding only one of app_bar_layout and appbar_layout
            // fails at whichever is absent.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.header_media_container;
            SingleSnippetLayout headerMediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerMediaContainer == null) {
                break missingId;
            }

            id = R.id.tool_bar_snippet;
            SingleSnippetLayout toolBarSnippet = ViewBindings.findChildViewById(rootView, id);
            if (toolBarSnippet == null) {
                break missingId;
            }

            // Separate from layout_search_bg_search: both search bars are required, and each is
            // found by its own ID.
            id = R.id.search_bar;
            DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.tabs;
            DTTabSnippetType2VH tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.sticky_head_container;
            LinearLayout stickyHeadContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickyHeadContainer == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh;
            SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            DTVideoRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.overlay;
            // Another plain View lookup, so only the absence of the overlay ID can fail it.
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.fl_scroll_top;
            FrameLayout flScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (flScrollTop == null) {
                break missingId;
            }

            id = R.id.scroll_top_tag;
            ZTag scrollTopTag = ViewBindings.findChildViewById(rootView, id);
            if (scrollTopTag == null) {
                break missingId;
            }

            id = R.id.ncv;
            NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
            if (ncv == null) {
                break missingId;
            }

            // Last required lookup. Reaching the constructor call means all 29 required views were
            // found.
            id = R.id.full_page_lottie;
            LottieAnimationView fullPageLottie = ViewBindings.findChildViewById(rootView, id);
            if (fullPageLottie == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is the lookup order. Keep
            // the two in step when adding or moving a view, because same-typed neighbours would
            // not be caught by the compiler.
            return new HomeListBinding((FrameLayout) rootView, aerobar, appBarLayout, collapsingToolbar, toolbarContainer, loadingAnimation, footerLayout, layoutNcvWithOffline, layoutDivider, image, recyclerSwipeLayout, secondaryRecyclerView, layoutTag, layoutSearchBgSearch, layoutSearchBgContainer, layoutSearchBgTabSnippet, snippetLayout, appbarLayout, headerMediaContainer, toolBarSnippet, searchBar, tabs, stickyHeadContainer, pullToRefresh, recyclerView, overlay, flScrollTop, scrollTopTag, ncv, fullPageLottie);
        }
        // The resource name comes from the root's resources and has the form package:id/entry,
        // appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
