package com.application.edition.commons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Views of one inflated layout under a CoordinatorLayout root; every reference is final.
 */
public final class CoordinatorRecyclerNoContentBinding implements ViewBinding {
    @NonNull
    public final ZButtonWithLoader actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final NoContentView noContentView;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Each parameter has a different type, so swapped arguments fail to compile. Nulls are not
     * rejected here despite the annotations.
     */
    public CoordinatorRecyclerNoContentBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout frameContainer, @NonNull ZButtonWithLoader actionButton, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the outermost view, the first constructor argument. It is the one to attach or set
     * as content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
