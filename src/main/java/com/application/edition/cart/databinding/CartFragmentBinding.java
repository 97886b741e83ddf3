/*
 * Holds typed references to the views of a cart screen whose root is a CoordinatorLayout. The
 * caller supplies twelve views to the constructor, which then looks up thirty-nine more by
 * resource id beneath that root and keeps each in a public final field, so code reads views
 * straight from the fields. getRoot exposes the root as a plain View. Construction is left to the
 * caller, who must already hold the twelve views.
 */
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
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

/**
 * ViewBinding asks only for getRoot; every other member is a view reference fixed at construction.
 */
public final class CartFragmentBinding implements ViewBinding {
    /**
     * Supplied by the caller; also the view beneath which every id lookup in the constructor
     * searches.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout cartContainer;

    /**
     * Received from the caller, unlike genericCartButton further down, which has the same type but
     * is found by id.
     */
    @NonNull
    public final GenericCartButton checkoutButton;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Typed as plain View, so the caller may pass any view class for this slot.
     */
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
     * This field and all below it are filled by id lookups in the constructor, not from
     * parameters.
     */
    @NonNull
    public final View bgShadow;
    @NonNull
    public final FrameLayout bottomInputContainer;
    @NonNull
    public final ZTextView bottomInputTitle;
    @NonNull
    public final View bottomStickyBinding;
    @NonNull
    public final View bottomStickySnippet;
    @NonNull
    public final FrameLayout cartMessageLayout;
    @NonNull
    public final FrameLayout closeButtonContainer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View contentView;
    @NonNull
    public final ZButton customCartButton;
    @NonNull
    public final FrameLayout dataContainer;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final FrameLayout genericButtonContainer;
    @NonNull
    public final GenericCartButton genericCartButton;
    @NonNull
    public final ZTextView header;
    @NonNull
    public final View headerView;
    @NonNull
    public final View keyboardFooterView;
    @NonNull
    public final View leftIconView;
    @NonNull
    public final View loaderView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final ZLottieAnimationView lottieAnimationView;
    @NonNull
    public final BaseNitroOverlay nitroOverlay;
    @NonNull
    public final FrameLayout noCvvContainer;
    @NonNull
    public final FrameLayout noCvvFlowContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final FrameLayout payBillAnimContainer;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final FrameLayout rightActionsContainer;
    /**
     * Found under R.id.root_container among rootView's descendants, so it is never rootView
     * itself.
     */
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final ZSeparator separator;
    @NonNull
    public final NitroZSeparator separatorView;
    @NonNull
    public final FrameLayout shimmerContainer;
    @NonNull
    public final View snippetsView;
    @NonNull
    public final ZTextView subtitleView;
    @NonNull
    public final ZTextView titleView;
    @NonNull
    public final View toggleSwitch;
    @NonNull
    public final View toolbarArrowBack;
    @NonNull
    public final ZTextView toolbarSubTitle;
    @NonNull
    public final ZTextView toolbarTitle;

    /**
     * Parameter order differs from field declaration order (divider second, recyclerView last), so
     * match arguments to parameter names rather than to the field list.
     */
    public CartFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider, @NonNull ConstraintLayout cartContainer, @NonNull SingleSnippetLayout snippetLayout, @NonNull LinearLayout bottomBar, @NonNull StaticIconView iconView, @NonNull StaticTextView textView, @NonNull GenericCartButton checkoutButton, @NonNull NoContentView noContentView, @NonNull ZButtonWithLoader loaderButton, @NonNull FrameLayout contentFrame, @NonNull ZTouchInterceptRecyclerView recyclerView) {
        // Must run before the lookups below, which all read this.rootView; with a null root
        // findChildViewById returns null, so reordering would leave every looked-up field null.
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
        // findChildViewById scans each child subtree of rootView and returns the first view
        // carrying the id, or null when none does; being generic, each assignment also casts to
        // the field's type, so a view of another class under this id throws ClassCastException.
        this.bgShadow = ViewBindings.findChildViewById(this.rootView, R.id.bg_shadow);
        this.bottomInputContainer = ViewBindings.findChildViewById(this.rootView, R.id.bottom_input_container);
        this.bottomInputTitle = ViewBindings.findChildViewById(this.rootView, R.id.bottom_input_title);
        // bottomStickyBinding and bottomStickySnippet are plain View fields, so these two lookups
        // accept any view class.
        this.bottomStickyBinding = ViewBindings.findChildViewById(this.rootView, R.id.bottom_sticky_binding);
        this.bottomStickySnippet = ViewBindings.findChildViewById(this.rootView, R.id.bottom_sticky_snippet);
        this.cartMessageLayout = ViewBindings.findChildViewById(this.rootView, R.id.cart_message_layout);
        this.closeButtonContainer = ViewBindings.findChildViewById(this.rootView, R.id.closeButtonContainer);
        this.container = ViewBindings.findChildViewById(this.rootView, R.id.container);
        this.contentView = ViewBindings.findChildViewById(this.rootView, R.id.content_view);
        // Typed ZButton rather than GenericCartButton, so the view with this id must be a ZButton
        // or a subclass, or the implicit cast throws.
        this.customCartButton = ViewBindings.findChildViewById(this.rootView, R.id.customCartButton);
        this.dataContainer = ViewBindings.findChildViewById(this.rootView, R.id.data_container);
        this.footer = ViewBindings.findChildViewById(this.rootView, R.id.footer);
        this.genericButtonContainer = ViewBindings.findChildViewById(this.rootView, R.id.genericButtonContainer);
        // Same type as checkoutButton; this reference comes from the R.id.generic_cart_button
        // lookup.
        this.genericCartButton = ViewBindings.findChildViewById(this.rootView, R.id.generic_cart_button);
        this.header = ViewBindings.findChildViewById(this.rootView, R.id.header);
        this.headerView = ViewBindings.findChildViewById(this.rootView, R.id.header_view);
        this.keyboardFooterView = ViewBindings.findChildViewById(this.rootView, R.id.keyboard_footer_view);
        this.leftIconView = ViewBindings.findChildViewById(this.rootView, R.id.left_icon_view);
        // Each lookup walks the tree again, and all of them happen once here, so views added under
        // rootView later are never picked up.
        this.loaderView = ViewBindings.findChildViewById(this.rootView, R.id.loader_view);
        this.loadingView = ViewBindings.findChildViewById(this.rootView, R.id.loading_view);
        this.lottieAnimationView = ViewBindings.findChildViewById(this.rootView, R.id.lottie_animation_view);
        this.nitroOverlay = ViewBindings.findChildViewById(this.rootView, R.id.nitro_overlay);
        this.noCvvContainer = ViewBindings.findChildViewById(this.rootView, R.id.no_cvv_container);
        this.noCvvFlowContainer = ViewBindings.findChildViewById(this.rootView, R.id.no_cvv_flow_container);
        this.overlayContainer = ViewBindings.findChildViewById(this.rootView, R.id.overlay_container);
        this.payBillAnimContainer = ViewBindings.findChildViewById(this.rootView, R.id.payBillAnimContainer);
        this.placeholderView = ViewBindings.findChildViewById(this.rootView, R.id.placeholder_view);
        this.rightActionsContainer = ViewBindings.findChildViewById(this.rootView, R.id.right_actions_container);
        this.rootContainer = ViewBindings.findChildViewById(this.rootView, R.id.root_container);
        this.separator = ViewBindings.findChildViewById(this.rootView, R.id.separator);
        // separator and separatorView have different types, ZSeparator and NitroZSeparator, so
        // each id must hold its matching class.
        this.separatorView = ViewBindings.findChildViewById(this.rootView, R.id.separator_view);
        this.shimmerContainer = ViewBindings.findChildViewById(this.rootView, R.id.shimmer_container);
        this.snippetsView = ViewBindings.findChildViewById(this.rootView, R.id.snippets_view);
        this.subtitleView = ViewBindings.findChildViewById(this.rootView, R.id.subtitle_view);
        this.titleView = ViewBindings.findChildViewById(this.rootView, R.id.title_view);
        this.toggleSwitch = ViewBindings.findChildViewById(this.rootView, R.id.toggle_switch);
        this.toolbarArrowBack = ViewBindings.findChildViewById(this.rootView, R.id.toolbar_arrow_back);
        this.toolbarSubTitle = ViewBindings.findChildViewById(this.rootView, R.id.toolbarSubTitle);
        // Last of the thirty-nine lookups; toolbarTitle and toolbarSubTitle both need ZTextView
        // views.
        this.toolbarTitle = ViewBindings.findChildViewById(this.rootView, R.id.toolbar_title);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returned as View although the field is a CoordinatorLayout, so callers needing the
        // concrete type read rootView directly.
        return this.rootView;
    }
}
