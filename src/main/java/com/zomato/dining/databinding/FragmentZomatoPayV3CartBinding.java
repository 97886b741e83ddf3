/*
 * Inflates the pay cart layout, whose root is a CoordinatorLayout, and holds typed references to
 * 34 views under it. bind finds 25 of them by id in alphabetical order of the id names and throws
 * at the first one it does not find. Only when all 25 are present does it call the constructor.
 * The constructor stores those 25 and then searches for nine more under the same root itself,
 * without any presence check, so whether those nine exist has no effect on whether binding
 * succeeds. Every field is final and assigned once.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.lib.snippets.GenericCartButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4;

/**
 * Views of the pay-bill cart screen, under the names ZomatoPayV3CartFragment and its listeners read:
 * the collapsing header, the cart list with its shimmer, overlay and error views, and the footer
 * with the ribbon, the pay buttons, the place-order progress and the tooltip.
 */
public final class FragmentZomatoPayV3CartBinding implements ViewBinding {
    /**
     * Root of the inflated tree. The nine lookups at the end of the constructor search under it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ZTextView actionText;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * buttonWithLoader and cartButton share the type ZButtonWithLoader; they are told apart only
     * by their ids.
     */
    @NonNull
    public final ZButtonWithLoader buttonWithLoader;

    @NonNull
    public final ZButtonWithLoader cartButton;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout errorContainer;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ZTextView footerText;

    @NonNull
    public final GenericCartButton genericCartButton;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ZIconFontTextView iconText;

    @NonNull
    public final ZLottieAnimationView lottieView;

    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    /**
     * placeOrderCancel and secondaryButton are both ZButton and are distinguished by id alone.
     */
    @NonNull
    public final ZButton placeOrderCancel;

    @NonNull
    public final LinearLayout placeOrderContainer;

    @NonNull
    public final ZProgressBar placeOrderProgress;

    @NonNull
    public final ZTextView placeOrderTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout ribbonContainer;

    @NonNull
    public final ZButton secondaryButton;

    @NonNull
    public final ShimmerView shimmerView;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout tooltip;

    /**
     * This field and the eight after it are not constructor parameters. The constructor fills each
     * from its own findChildViewById call, and bind does not test any of them.
     */
    @NonNull
    public final View headerBackground;
    @NonNull
    public final ZInputTextType4 inputText;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ZButtonWithLoader loaderButton;
    @NonNull
    public final ZTextView priceText;
    @NonNull
    public final ZTextView ribbonHeader;
    @NonNull
    public final ZRoundedImageView ribbonImage;
    @NonNull
    public final ZTextView ribbonTitle;
    @NonNull
    public final LinearLayout summaryLayout;

    /**
     * Takes the root and the 25 views that bind has already checked, in the same order bind looks
     * them up. Because the constructor is public, a caller can also pass views directly. The nine
     * further views are then searched for under whatever root was passed.
     */
    public FragmentZomatoPayV3CartBinding(@NonNull CoordinatorLayout rootView, @NonNull ZTextView actionText, @NonNull AppBarLayout appBar, @NonNull LinearLayout bottomLayout, @NonNull ZButtonWithLoader buttonWithLoader, @NonNull ZButtonWithLoader cartButton, @NonNull FrameLayout contentLayout, @NonNull FrameLayout errorContainer, @NonNull LinearLayout footerLayout, @NonNull ZTextView footerText, @NonNull GenericCartButton genericCartButton, @NonNull LinearLayout headerLayout, @NonNull ZIconFontTextView iconText, @NonNull ZLottieAnimationView lottieView, @NonNull BaseNitroOverlay nitroOverlay, @NonNull ZButton placeOrderCancel, @NonNull LinearLayout placeOrderContainer, @NonNull ZProgressBar placeOrderProgress, @NonNull ZTextView placeOrderTitle, @NonNull RecyclerView recyclerView, @NonNull LinearLayout ribbonContainer, @NonNull ZButton secondaryButton, @NonNull ShimmerView shimmerView, @NonNull ZTextView titleText, @NonNull Toolbar toolbar, @NonNull FrameLayout tooltip) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.buttonWithLoader = buttonWithLoader;
        this.cartButton = cartButton;
        this.contentLayout = contentLayout;
        this.errorContainer = errorContainer;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.genericCartButton = genericCartButton;
        this.headerLayout = headerLayout;
        this.iconText = iconText;
        this.lottieView = lottieView;
        this.nitroOverlay = nitroOverlay;
        this.placeOrderCancel = placeOrderCancel;
        this.placeOrderContainer = placeOrderContainer;
        this.placeOrderProgress = placeOrderProgress;
        this.placeOrderTitle = placeOrderTitle;
        this.recyclerView = recyclerView;
        this.ribbonContainer = ribbonContainer;
        this.secondaryButton = secondaryButton;
        this.shimmerView = shimmerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
        this.headerBackground = ViewBindings.findChildViewById(this.rootView, R.id.header_background);
        this.inputText = ViewBindings.findChildViewById(this.rootView, R.id.input_text);
        this.itemsList = ViewBindings.findChildViewById(this.rootView, R.id.items_list);
        this.loaderButton = ViewBindings.findChildViewById(this.rootView, R.id.loader_button);
        this.priceText = ViewBindings.findChildViewById(this.rootView, R.id.price_text);
        this.ribbonHeader = ViewBindings.findChildViewById(this.rootView, R.id.ribbon_header);
        this.ribbonImage = ViewBindings.findChildViewById(this.rootView, R.id.ribbon_image);
        this.ribbonTitle = ViewBindings.findChildViewById(this.rootView, R.id.ribbon_title);
        this.summaryLayout = ViewBindings.findChildViewById(this.rootView, R.id.summary_layout);
    }

    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZomatoPayV3CartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZomatoPayV3CartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so that inflate returns the layout's own
        // root rather than the parent. The root is added by hand below when attachToParent asks
        // for it.
        View root = inflater.inflate(R.layout.fragment_zomato_pay_v3_cart, parent, false);
        // attachToParent being true requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZomatoPayV3CartBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first of the 25
        // views that was not found.
        int id;
        missingId: {
            // The lookups run alphabetically by id name, from action_text to tooltip. A layout
            // lacking both app_bar and toolbar reports only app_bar.
            id = R.id.action_text;
            ZTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.button_with_loader;
            ZButtonWithLoader buttonWithLoader = ViewBindings.findChildViewById(rootView, id);
            if (buttonWithLoader == null) {
                break missingId;
            }

            id = R.id.cart_button;
            ZButtonWithLoader cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.error_container;
            FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.footer_text;
            ZTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.generic_cart_button;
            GenericCartButton genericCartButton = ViewBindings.findChildViewById(rootView, id);
            if (genericCartButton == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.icon_text;
            ZIconFontTextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            ZLottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.nitro_overlay;
            BaseNitroOverlay nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (nitroOverlay == null) {
                break missingId;
            }

            id = R.id.place_order_cancel;
            ZButton placeOrderCancel = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderCancel == null) {
                break missingId;
            }

            id = R.id.place_order_container;
            LinearLayout placeOrderContainer = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderContainer == null) {
                break missingId;
            }

            id = R.id.place_order_progress;
            ZProgressBar placeOrderProgress = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderProgress == null) {
                break missingId;
            }

            id = R.id.place_order_title;
            ZTextView placeOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ribbon_container;
            LinearLayout ribbonContainer = ViewBindings.findChildViewById(rootView, id);
            if (ribbonContainer == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            ZButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.shimmer_view;
            ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // From here the ids run title_text, toolbar, tooltip, so a layout missing all three is
            // reported by title_text alone.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tooltip;
            FrameLayout tooltip = ViewBindings.findChildViewById(rootView, id);
            if (tooltip == null) {
                break missingId;
            }

            // This line is reached only if none of the 25 lookups broke out of the block. The root
            // is then cast to CoordinatorLayout, which throws ClassCastException for any other
            // root type.
            return new FragmentZomatoPayV3CartBinding((CoordinatorLayout) rootView, actionText, appBar, bottomLayout, buttonWithLoader, cartButton, contentLayout, errorContainer, footerLayout, footerText, genericCartButton, headerLayout, iconText, lottieView, nitroOverlay, placeOrderCancel, placeOrderContainer, placeOrderProgress, placeOrderTitle, recyclerView, ribbonContainer, secondaryButton, shimmerView, titleText, toolbar, tooltip);
        }
        // Builds the message from the resource name of the id that failed. For example, a missing
        // footer gives a name ending in id/footer_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
