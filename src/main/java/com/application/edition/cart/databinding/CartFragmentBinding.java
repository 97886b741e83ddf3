package com.application.edition.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.snippets.GenericCartButton;

/**
 * Binding for the cart screen. The root CoordinatorLayout holds the cart container, snippet
 * layout, bottom bar, checkout button, no-content view, loader button, content frame and recycler.
 */
public final class CartFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout cartContainer;

    @NonNull
    public final GenericCartButton checkoutButton;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final StaticIconView iconView;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZButtonWithLoader loaderButton;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    @NonNull
    public final StaticTextView textView;

    /**
     * The parameter order differs from the field order. divider is a plain View, so any view
     * compiles there. Keep call sites in exactly this order.
     */
    public CartFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider, @NonNull ConstraintLayout cartContainer, @NonNull SingleSnippetLayout snippetLayout, @NonNull LinearLayout bottomBar, @NonNull StaticIconView iconView, @NonNull StaticTextView textView, @NonNull GenericCartButton checkoutButton, @NonNull NoContentView noContentView, @NonNull ZButtonWithLoader loaderButton, @NonNull FrameLayout contentFrame, @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.divider = divider;
        this.cartContainer = cartContainer;
        this.snippetLayout = snippetLayout;
        this.bottomBar = bottomBar;
        this.iconView = iconView;
        this.textView = textView;
        this.checkoutButton = checkoutButton;
        this.noContentView = noContentView;
        this.loaderButton = loaderButton;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
