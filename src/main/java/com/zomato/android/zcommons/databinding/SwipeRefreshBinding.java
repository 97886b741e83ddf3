package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.utils.SwipeRefreshLayout;

/**
 * rootView and innerSwipeRefreshLayout share the SwipeRefreshLayout type, so swapping the first
 * and last constructor arguments compiles but binds them the wrong way round.
 */
public final class SwipeRefreshBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ZIconFontTextView backButton;
    @NonNull
    public final ZButton button;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Despite its name, this is not the binding root; getRoot returns rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout innerSwipeRefreshLayout;
    @NonNull
    public final SwipeRefreshLayout rootView;

    public SwipeRefreshBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ZButton button, @NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayout, @NonNull ZIconFontTextView backButton, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull SwipeRefreshLayout innerSwipeRefreshLayout) {
        this.rootView = rootView;
        this.button = button;
        this.appBarLayout = appBarLayout;
        this.linearLayout = linearLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.innerSwipeRefreshLayout = innerSwipeRefreshLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
