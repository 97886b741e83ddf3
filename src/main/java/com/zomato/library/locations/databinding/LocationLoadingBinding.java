package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zcommons.databinding.IncludedLayoutBinding;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;

/**
 * Holds the location loading views, with a constraint layout as the root.
 */
public final class LocationLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ZButton button;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * The included layout is a nested binding, so its views are reached through its own fields.
     */
    @NonNull
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ZIconFontTextView icon;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final ZProgressView progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout shimmerLayout;
    @NonNull
    public final ShimmerView shimmerView;
    @NonNull
    public final View divider;
    @NonNull
    public final ZButton secondaryButton;

    /**
     * The three ConstraintLayout parameters, root, content and bottom, share a type, and so do the
     * two ZButton parameters, so swapping them still compiles.
     */
    public LocationLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ZButton button,
            @NonNull ConstraintLayout bottomLayout, @NonNull IncludedLayoutBinding includedLayout,
            @NonNull FrameLayout frameContainer, @NonNull LinearLayout headerLayout, @NonNull ZIconFontTextView icon, @NonNull ZTextView title,
            @NonNull ZProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout shimmerLayout, @NonNull ShimmerView shimmerView,
            @NonNull View divider, @NonNull ZButton secondaryButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.button = button;
        this.bottomLayout = bottomLayout;
        this.includedLayout = includedLayout;
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.title = title;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.shimmerView = shimmerView;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root constraint layout, not the content or bottom layout.
        return this.rootView;
    }
}
