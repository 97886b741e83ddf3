/*
 * View binding for the generic cart fragment layout. inflate loads the layout and hands the root
 * to bind, which finds each required view by id and throws, naming the first one that is absent.
 * The constructor stores every view under its layout name and again under the alias names the cart
 * screen reads, so several fields refer to one object. After construction, bind fills the optional
 * fields with plain lookups that stay null when the layout lacks them. The payment, coupon and
 * delivery sections are wrapped in their own bindings.
 */
package com.zomato.cartkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;

import com.zomato.android.zcommons.databinding.BottomStickySnippetBinding;
import com.zomato.android.zcommons.databinding.CloseButtonLayoutBinding;
import com.zomato.android.zcommons.databinding.PayBillAnimBinding;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZSwitch;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView;
import com.zomato.ui.lib.snippets.GenericCartButton;

public final class CartFragmentBinding implements ViewBinding {
    /**
     * The root is cast to LinearLayout in bind, and getRoot returns it.
     */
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

    // The names the cart screen reads; those that match a view above are the same object, the
    // rest are looked up in bind().
    public final ZTouchInterceptRecyclerView recyclerView;
    /**
     * Like recyclerView, this is another name for itemsList.
     */
    public final ZTouchInterceptRecyclerView snippetsView;
    /**
     * genericCartButton is cartButton.
     */
    public final GenericCartButton genericCartButton;
    /**
     * customCartButton is checkoutButton, the ZButtonWithLoader, not the GenericCartButton.
     */
    public final ZButtonWithLoader customCartButton;
    /**
     * bottomStickyBinding and bottomStickySnippet both refer to the paymentSection binding.
     */
    public final BottomStickySnippetBinding bottomStickyBinding;
    public final BottomStickySnippetBinding bottomStickySnippet;
    /**
     * This is the couponSection binding.
     */
    public final CloseButtonLayoutBinding closeButtonContainer;
    /**
     * This is the deliverySection binding.
     */
    public final PayBillAnimBinding payBillAnimContainer;
    /**
     * keyboardFooterView and footer are both footerView.
     */
    public final KeyboardFooterView keyboardFooterView;
    public final KeyboardFooterView footer;
    /**
     * This is animationView.
     */
    public final ZLottieAnimationView lottieAnimationView;
    /**
     * nitroOverlay and loadingView are both overlay.
     */
    public final BaseNitroOverlay nitroOverlay;
    public final BaseNitroOverlay loadingView;
    /**
     * toolbarArrowBack is backIcon, and toggleSwitch is toggle.
     */
    public final ZIconFontTextView toolbarArrowBack;
    public final ZSwitch toggleSwitch;
    /**
     * header and headerView are both headerContainer.
     */
    public final FrameLayout header;
    public final FrameLayout headerView;
    /**
     * separator and separatorView are both divider.
     */
    public final View separator;
    public final View separatorView;
    /**
     * rootContainer and container are both the root, and contentView is summaryContainer.
     */
    public final LinearLayout rootContainer;
    public final LinearLayout container;
    public final LinearLayout contentView;
    /**
     * shimmerContainer is loadingContainer.
     */
    public final FrameLayout shimmerContainer;
    /**
     * These fields are not final because bind sets them after construction from findViewById, and
     * each stays null when its id is absent.
     */
    public FrameLayout overlayContainer;
    public FrameLayout dataContainer;
    public FrameLayout noCvvFlowContainer;
    public FrameLayout noCvvContainer;
    public FrameLayout genericButtonContainer;
    public FrameLayout bottomInputContainer;
    public LinearLayout rightActionsContainer;
    public LinearLayout cartMessageLayout;
    public View bgShadow;
    public View placeholderView;
    public ZProgressLoader loaderView;
    public ZTextView titleView;
    public ZTextView subtitleView;
    public ZTextView toolbarTitle;
    public ZTextView toolbarSubTitle;
    public ZTextView bottomInputTitle;
    public ZIconFontTextView leftIconView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameters arrive in the same order as bind's lookups. Several share a type, namely five
     * FrameLayouts, four LinearLayouts and three ZTextViews, so a swapped argument would compile
     * without complaint and bind the wrong view.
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
        this.headerContainer = frameLayout;
        this.divider = view;
        this.summaryContainer = linearLayout2;
        this.actionContainer = linearLayout3;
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
        // Each alias is final, so it has to be assigned here from the same parameter as its
        // layout-named field.
        this.recyclerView = zTouchInterceptRecyclerView;
        this.snippetsView = zTouchInterceptRecyclerView;
        this.genericCartButton = genericCartButton;
        this.customCartButton = zButtonWithLoader;
        this.bottomStickyBinding = bottomStickySnippetBinding;
        this.bottomStickySnippet = bottomStickySnippetBinding;
        this.closeButtonContainer = closeButtonLayoutBinding;
        this.payBillAnimContainer = payBillAnimBinding;
        this.keyboardFooterView = keyboardFooterView;
        this.footer = keyboardFooterView;
        this.lottieAnimationView = zLottieAnimationView;
        this.nitroOverlay = baseNitroOverlay;
        this.loadingView = baseNitroOverlay;
        this.toolbarArrowBack = zIconFontTextView;
        this.toggleSwitch = zSwitch;
        this.header = frameLayout;
        this.headerView = frameLayout;
        this.separator = view;
        this.separatorView = view;
        this.rootContainer = linearLayout;
        this.container = linearLayout;
        this.contentView = linearLayout2;
        this.shimmerContainer = frameLayout2;
    }

    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the root by hand afterward, so that bind always
     * receives the layout's own root and not the parent.
     */
    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it, even though the root
        // is not attached here.
        View root = inflater.inflate(R.layout.v2_fragment_generic_cart, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by the layout's ids; the optional views the cart screen adds later stay
     * null when the layout lacks them.
     */
    @NonNull
    public static CartFragmentBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so the throw after the block can name the view
        // that was missing.
        int id;
        // Labeled block: any break skips the return inside it and falls through to the throw, so
        // only a complete set of required views reaches the constructor.
        missingId: {
            id = R.id.header_container;
            // findChildViewById searches only below rootView, so the root itself cannot satisfy a
            // required id.
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) break missingId;
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            id = R.id.summary_container;
            LinearLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) break missingId;
            id = R.id.action_container;
            LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) break missingId;
            id = R.id.price_text;
            ZTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break missingId;
            id = R.id.toggle;
            ZSwitch toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) break missingId;
            id = R.id.payment_section;
            // Looked up as a plain View, because BottomStickySnippetBinding.bind wraps it when the
            // binding is built.
            View paymentSection = ViewBindings.findChildViewById(rootView, id);
            if (paymentSection == null) break missingId;
            id = R.id.coupon_section;
            View couponSection = ViewBindings.findChildViewById(rootView, id);
            if (couponSection == null) break missingId;
            id = R.id.checkout_button;
            ZButtonWithLoader checkoutButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutButton == null) break missingId;
            id = R.id.loading_container;
            FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) break missingId;
            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) break missingId;
            id = R.id.cart_button;
            GenericCartButton cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.footer_view;
            KeyboardFooterView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) break missingId;
            id = R.id.tip_container;
            LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
            if (tipContainer == null) break missingId;
            id = R.id.animation_view;
            ZLottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) break missingId;
            id = R.id.overlay;
            BaseNitroOverlay overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) break missingId;
            id = R.id.progress_container;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) break missingId;
            id = R.id.delivery_section;
            View deliverySection = ViewBindings.findChildViewById(rootView, id);
            if (deliverySection == null) break missingId;
            id = R.id.items_list;
            ZTouchInterceptRecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) break missingId;
            id = R.id.empty_container;
            FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) break missingId;
            id = R.id.back_icon;
            ZIconFontTextView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) break missingId;
            id = R.id.empty_text;
            ZTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break missingId;
            id = R.id.note_text;
            ZTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) break missingId;
            // The cast assumes the layout root is a LinearLayout; any other root throws
            // ClassCastException here.
            CartFragmentBinding binding = new CartFragmentBinding((LinearLayout) rootView, headerContainer,
                    divider, summaryContainer, actionContainer, priceText, toggle,
                    BottomStickySnippetBinding.bind(paymentSection), CloseButtonLayoutBinding.bind(couponSection),
                    checkoutButton, loadingContainer, bottomContainer, cartButton, toolbar, footerView,
                    tipContainer, animationView, overlay, progressContainer,
                    PayBillAnimBinding.bind(deliverySection), itemsList, emptyContainer, backIcon,
                    emptyText, noteText);
            // Optional views: findViewById returns null for an absent id, so these lookups never
            // throw and callers must check for null. Unlike the lookups above, findViewById can
            // also match the root itself.
            binding.overlayContainer = rootView.findViewById(R.id.overlay_container);
            binding.dataContainer = rootView.findViewById(R.id.data_container);
            binding.noCvvFlowContainer = rootView.findViewById(R.id.no_cvv_flow_container);
            binding.noCvvContainer = rootView.findViewById(R.id.no_cvv_container);
            binding.genericButtonContainer = rootView.findViewById(R.id.generic_button_container);
            binding.bottomInputContainer = rootView.findViewById(R.id.bottom_input_container);
            binding.rightActionsContainer = rootView.findViewById(R.id.right_actions_container);
            binding.cartMessageLayout = rootView.findViewById(R.id.cart_message_layout);
            binding.bgShadow = rootView.findViewById(R.id.bg_shadow);
            binding.placeholderView = rootView.findViewById(R.id.placeholder_view);
            binding.loaderView = rootView.findViewById(R.id.loader_view);
            binding.titleView = rootView.findViewById(R.id.title_view);
            binding.subtitleView = rootView.findViewById(R.id.subtitle_view);
            binding.toolbarTitle = rootView.findViewById(R.id.toolbar_title);
            binding.toolbarSubTitle = rootView.findViewById(R.id.toolbar_sub_title);
            binding.bottomInputTitle = rootView.findViewById(R.id.bottom_input_title);
            binding.leftIconView = rootView.findViewById(R.id.left_icon_view);
            return binding;
        }
        // Reached only through a break, with id still set to the failed lookup. For example, if
        // divider is missing, the header lookup succeeds, id is R.id.divider, and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
