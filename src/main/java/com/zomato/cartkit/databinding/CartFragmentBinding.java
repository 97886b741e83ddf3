package com.zomato.cartkit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zcommons.databinding.BottomStickySnippetBinding;
import com.zomato.android.zcommons.databinding.CloseButtonLayoutBinding;
import com.zomato.android.zcommons.databinding.PayBillAnimBinding;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZSwitch;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView;
import com.zomato.ui.lib.snippets.GenericCartButton;

/**
 * View binding for the cart fragment, holding non-null views and three nested bindings for
 * included layouts.
 */
public final class CartFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ZButtonWithLoader checkoutButton;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final GenericCartButton cartButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final KeyboardFooterView footerView;
    @NonNull
    public final LinearLayout tipContainer;
    @NonNull
    public final ZLottieAnimationView animationView;
    @NonNull
    public final BaseNitroOverlay overlay;
    @NonNull
    public final FrameLayout progressContainer;
    /**
     * This field and paymentSection and couponSection are bindings of included layouts, not views,
     * so reach their views through each binding.
     */
    @NonNull
    public final PayBillAnimBinding deliverySection;
    @NonNull
    public final ZTouchInterceptRecyclerView itemsList;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final ZIconFontTextView backIcon;
    @NonNull
    public final ZTextView emptyText;
    @NonNull
    public final ZTextView noteText;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout summaryContainer;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final ZTextView priceText;
    @NonNull
    public final ZSwitch toggle;
    @NonNull
    public final BottomStickySnippetBinding paymentSection;
    @NonNull
    public final CloseButtonLayoutBinding couponSection;

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the first LinearLayout parameter.
        return this.rootView;
    }

    /**
     * Parameter order differs from field order, so the same view types must be matched by
     * position.
     */
    public CartFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
            @NonNull View view, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
            @NonNull ZTextView zTextView, @NonNull ZSwitch zSwitch,
            @NonNull BottomStickySnippetBinding bottomStickySnippetBinding,
            @NonNull CloseButtonLayoutBinding closeButtonLayoutBinding, @NonNull ZButtonWithLoader zButtonWithLoader,
            @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull GenericCartButton genericCartButton,
            @NonNull Toolbar toolbar2, @NonNull KeyboardFooterView keyboardFooterView,
            @NonNull LinearLayout linearLayout4, @NonNull ZLottieAnimationView zLottieAnimationView,
            @NonNull BaseNitroOverlay baseNitroOverlay, @NonNull FrameLayout frameLayout4,
            @NonNull PayBillAnimBinding payBillAnimBinding, @NonNull ZTouchInterceptRecyclerView zTouchInterceptRecyclerView,
            @NonNull FrameLayout frameLayout5, @NonNull ZIconFontTextView zIconFontTextView,
            @NonNull ZTextView zTextView2, @NonNull ZTextView zTextView3) {
        this.rootView = linearLayout;
        // The five FrameLayout parameters map in order to headerContainer, loadingContainer,
        // bottomContainer, progressContainer and emptyContainer.
        this.headerContainer = frameLayout;
        this.divider = view;
        // The four LinearLayout parameters map in order to rootView, summaryContainer,
        // actionContainer and tipContainer.
        this.summaryContainer = linearLayout2;
        this.actionContainer = linearLayout3;
        // The three ZTextView parameters map in order to priceText, emptyText and noteText.
        this.priceText = zTextView;
        this.toggle = zSwitch;
        this.paymentSection = bottomStickySnippetBinding;
        this.couponSection = closeButtonLayoutBinding;
        this.checkoutButton = zButtonWithLoader;
        this.loadingContainer = frameLayout2;
        this.bottomContainer = frameLayout3;
        this.cartButton = genericCartButton;
        this.toolbar = toolbar2;
        this.footerView = keyboardFooterView;
        this.tipContainer = linearLayout4;
        this.animationView = zLottieAnimationView;
        this.overlay = baseNitroOverlay;
        this.progressContainer = frameLayout4;
        this.deliverySection = payBillAnimBinding;
        this.itemsList = zTouchInterceptRecyclerView;
        this.emptyContainer = frameLayout5;
        this.backIcon = zIconFontTextView;
        this.emptyText = zTextView2;
        this.noteText = zTextView3;
    }
}
