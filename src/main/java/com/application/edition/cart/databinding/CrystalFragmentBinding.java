package com.application.edition.cart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Binding for a screen with a recycler, a no-content view and a footer LinearLayout holding
 * primary and secondary loader buttons.
 */
public final class CrystalFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZButtonWithLoader primaryButton;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ZButtonWithLoader secondaryButton;

    /**
     * The parameter order differs from the field order. The two buttons share a type, so swapping
     * primary and secondary still compiles.
     */
    public CrystalFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout footer, @NonNull ZButtonWithLoader primaryButton, @NonNull ZButtonWithLoader secondaryButton, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.footer = footer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
