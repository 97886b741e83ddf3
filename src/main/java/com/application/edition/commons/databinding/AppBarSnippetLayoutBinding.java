package com.application.edition.commons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

/**
 * Final references to the views of one inflated layout under a CoordinatorLayout root.
 */
public final class AppBarSnippetLayoutBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SingleSnippetLayout bottomSnippet;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ZRoundedImageView imageView;
    @NonNull
    public final NoContentView noContentView;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final SingleSnippetLayout topSnippet;
    @NonNull
    public final DTVideoRecyclerView videoRecyclerView;

    /**
     * topSnippet (fifth) and bottomSnippet (last) are both SingleSnippetLayout. Swapping them
     * compiles but binds the wrong snippet. The other parameters all have distinct types.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View headerView;

    public AppBarSnippetLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ZRoundedImageView imageView, @NonNull View dividerView, @NonNull SingleSnippetLayout topSnippet, @NonNull NoContentView noContentView, @NonNull DTVideoRecyclerView videoRecyclerView, @NonNull LinearLayout contentLayout, @NonNull SingleSnippetLayout bottomSnippet) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.topSnippet = topSnippet;
        this.noContentView = noContentView;
        this.videoRecyclerView = videoRecyclerView;
        this.contentLayout = contentLayout;
        this.bottomSnippet = bottomSnippet;
        this.appBarLayout = ViewBindings.findChildViewById(this.rootView, R.id.app_bar_layout);
        this.container = ViewBindings.findChildViewById(this.rootView, R.id.container);
        this.headerView = ViewBindings.findChildViewById(this.rootView, R.id.header_view);
    }

    /**
     * Returns the CoordinatorLayout, not appBar or contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
