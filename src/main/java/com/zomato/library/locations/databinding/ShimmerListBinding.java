package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;

/**
 * Holds the shimmer list views, with a constraint layout as the root.
 */
public final class ShimmerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ZButton actionButton;
    @NonNull
    public final ZIconFontTextView icon;
    @NonNull
    public final RecyclerView shimmerRecyclerView;
    /**
     * The empty-state layout is a separate child of the root, so it can be shown while the content
     * layout is hidden.
     */
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ShimmerView shimmerView;
    @NonNull
    public final ZTextView title;

    /**
     * The two ConstraintLayout parameters, root and empty layout, share a type, so swapping them
     * still compiles.
     */
    public ShimmerListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ZButton actionButton, @NonNull ZIconFontTextView icon, @NonNull RecyclerView shimmerRecyclerView, @NonNull ConstraintLayout emptyLayout, @NonNull ShimmerView shimmerView, @NonNull ZTextView title) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.icon = icon;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.emptyLayout = emptyLayout;
        this.shimmerView = shimmerView;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root constraint layout, never the empty layout.
        return this.rootView;
    }
}
