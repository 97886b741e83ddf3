package com.application.zomato.gooutandroid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.edition.commons.aerobar.Aerobar;
import com.application.edition.commons.offline.ncv.NoContentViewWithOfflineContent;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.custom.collapsingtoolbar.DtCollapsingToolbarLayout;
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetType2VH;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;

/**
 * Holds the views of one inflated home list screen; every field is final and set only in the
 * constructor.
 */
public final class HomeListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Aerobar aerobar;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final DtCollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final SingleSnippetLayout footerLayout;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final View layoutDivider;

    @NonNull
    public final NoContentViewWithOfflineContent layoutNcvWithOffline;

    @NonNull
    public final LinearLayout layoutSearchBgContainer;

    @NonNull
    public final DTSearchBar layoutSearchBgSearch;

    @NonNull
    public final DTTabSnippetType2VH layoutSearchBgTabSnippet;

    @NonNull
    public final ZTag layoutTag;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final SwipeRefreshLayout recyclerSwipeLayout;

    @NonNull
    public final DTVideoRecyclerView secondaryRecyclerView;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    /**
     * Parameter order differs from field order. Two FrameLayouts (rootView first, toolbarContainer
     * fifth) and two SingleSnippetLayouts (footerLayout seventh, snippetLayout last) share types,
     * so swapping either pair compiles and binds the wrong view. layoutDivider is typed as a plain
     * View and accepts any of the other views as well.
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
        @NonNull SingleSnippetLayout snippetLayout) {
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
    }

    /**
     * Returns the outer FrameLayout passed first, not toolbarContainer, which has the same type.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
