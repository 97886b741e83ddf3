/*
 * View binding for a layout with an app bar, a collapsing toolbar, a promo field and a list. bind
 * looks up fourteen required views below the given root, stops at the first missing one and throws
 * with its resource name. Otherwise it passes them, with the root first, to the constructor, which
 * only stores them. There is no inflate method, so the caller inflates the layout and then calls
 * bind.
 */
package com.zomato.cartkit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.android.zcommons.legacyViews.editText.PromoEditText;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;

public final class CartLayoutBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final PromoEditText promoEditText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final BaseNitroOverlay nitroOverlay;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;
    @NonNull
    public final View separator;
    @NonNull
    public final ShimmerView shimmerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ZIconFontTextView closeIcon;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final ZTextView footerText;
    /**
     * Cast from the view passed to bind, and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Arguments arrive in bind's lookup order, with the root first. The two ConstraintLayouts and
     * the three ZTextViews share types, so a swapped argument would still compile.
     */
    public CartLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull PromoEditText promoEditText2,
            @NonNull FrameLayout frameLayout, @NonNull BaseNitroOverlay baseNitroOverlay,
            @NonNull ZTextView zTextView, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ZTouchInterceptRecyclerView zTouchInterceptRecyclerView, @NonNull View view,
            @NonNull ShimmerView shimmerView2, @NonNull Toolbar toolbar2, @NonNull ZIconFontTextView zIconFontTextView,
            @NonNull ZTextView zTextView2, @NonNull ZTextView zTextView3) {
        this.rootView = constraintLayout;
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.promoEditText = promoEditText2;
        this.container = frameLayout;
        this.nitroOverlay = baseNitroOverlay;
        this.titleText = zTextView;
        this.contentLayout = constraintLayout2;
        this.recyclerView = zTouchInterceptRecyclerView;
        this.separator = view;
        this.shimmerView = shimmerView2;
        this.toolbar = toolbar2;
        this.closeIcon = zIconFontTextView;
        this.subtitleText = zTextView2;
        this.footerText = zTextView3;
    }

    /** Looks the views up by the ids of fragment_generic_offer_wall_sdk; a missing one throws. */
    @NonNull
    public static CartLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so that the throw can report which view was absent.
        int id;
        // Any break leaves this block early, and the return inside runs only when all fourteen
        // lookups succeed.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) break missingId;
            id = R.id.promo_edit_text;
            PromoEditText promoEditText = ViewBindings.findChildViewById(rootView, id);
            if (promoEditText == null) break missingId;
            // findChildViewById searches descendants only, so the root cannot satisfy this id even
            // if it carries it.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.nitro_overlay;
            BaseNitroOverlay nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (nitroOverlay == null) break missingId;
            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) break missingId;
            id = R.id.shimmer_view;
            ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.close_icon;
            ZIconFontTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) break missingId;
            id = R.id.subtitle_text;
            ZTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) break missingId;
            id = R.id.footer_text;
            ZTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CartLayoutBinding((ConstraintLayout) rootView, appBar, collapsingToolbar, promoEditText,
                    container, nitroOverlay, titleText, contentLayout, recyclerView, separator, shimmerView,
                    toolbar, closeIcon, subtitleText, footerText);
        }
        // For example, if shimmer_view is absent, the nine lookups before it succeed but their
        // results are discarded, id is R.id.shimmer_view, and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
