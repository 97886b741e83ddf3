package com.application.edition.commons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;

/**
 * Views of one inflated layout under a CoordinatorLayout root; every reference is final.
 */
public final class GenericDetailsBinding implements ViewBinding {
    @NonNull
    public final ZButtonWithLoader actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final NoContentView noContentView;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final DTVideoRecyclerView videoRecyclerView;

    /**
     * Each parameter has a different type, so swapped arguments fail to compile. Nulls are not
     * rejected here despite the annotations.
     */
    public GenericDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout frameContainer, @NonNull ZButtonWithLoader actionButton, @NonNull NoContentView noContentView, @NonNull DTVideoRecyclerView videoRecyclerView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        this.noContentView = noContentView;
        this.videoRecyclerView = videoRecyclerView;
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
