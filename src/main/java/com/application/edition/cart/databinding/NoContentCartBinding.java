package com.application.edition.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Binding whose root CoordinatorLayout holds a no-content view and a recycler view. All three are
 * set once in the constructor and annotated non-null, and getRoot returns that same root.
 */
public final class NoContentCartBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    public NoContentCartBinding(@NonNull CoordinatorLayout rootView, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
