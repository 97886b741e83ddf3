/*
 * Holds typed references to the views of the detailed_scratch_card layout so screen code reaches
 * them without repeated searches. bind checks a fixed list of 22 required child ids in order and
 * either builds the binding from all of them or throws NullPointerException naming the first id it
 * could not find. The inflate overloads inflate the layout unattached, add the root to the parent
 * when asked, and then call bind. Getter methods expose views under other names: some return held
 * fields, and the rest search rootView on every call for views that bind never checks.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.district.R;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZScratchViewV2;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; a new tree needs a new inflate or bind.
 */
public final class DetailedScratchCardBinding implements ViewBinding {
    @NonNull
    public final ZButton button;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ZRoundedImageView cardBgImage;
    @NonNull
    public final ZIconFontTextView closeButton;
    @NonNull
    public final ZIconFontTextView closeButtonTop;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ZLottieAnimationView lottieAnimationView;
    @NonNull
    public final BaseNitroOverlay nitroOverlay;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ZTextView overlayTitle;
    @NonNull
    public final ZTextView overlayTitle2;
    @NonNull
    public final FrameLayout scratchCardSnippet;
    @NonNull
    public final ZScratchViewV2 scratchView;
    @NonNull
    public final ZTextView shimmerText;
    /**
     * Typed as a plain View, so any widget with the shimmer_view id satisfies bind.
     */
    @NonNull
    public final View shimmerView;
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ZTextView subtitle2;
    @NonNull
    public final ZTextView subtitleTop;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final ZTextView titleTop;
    @NonNull
    public final CardView overlayCard;
    /**
     * Root of the bound layout; getRoot returns it and the lookup getters search beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameters are positional and ordered unlike the fields, matching the call in bind. Several
     * share a type, so swapping two of them compiles and binds the wrong view.
     */
    public DetailedScratchCardBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CardView overlayCard, @NonNull ZButton button, @NonNull CardView cardView, @NonNull ZIconFontTextView closeButton, @NonNull ZIconFontTextView closeButtonTop, @NonNull ConstraintLayout contentLayout, @NonNull ZLottieAnimationView lottieAnimationView, @NonNull BaseNitroOverlay nitroOverlay, @NonNull FrameLayout overlayContainer, @NonNull ZRoundedImageView cardBgImage, @NonNull ZTextView overlayTitle, @NonNull ZTextView overlayTitle2, @NonNull FrameLayout scratchCardSnippet, @NonNull ZScratchViewV2 scratchView, @NonNull ZTextView subtitle, @NonNull ZTextView subtitle2, @NonNull ZTextView shimmerText, @NonNull ZTextView subtitleTop, @NonNull ZTextView title, @NonNull ZTextView titleTop, @NonNull View shimmerView) {
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.cardBgImage = cardBgImage;
        this.closeButton = closeButton;
        this.closeButtonTop = closeButtonTop;
        this.contentLayout = contentLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.nitroOverlay = nitroOverlay;
        this.recyclerView = recyclerView;
        this.overlayContainer = overlayContainer;
        this.overlayTitle = overlayTitle;
        this.overlayTitle2 = overlayTitle2;
        this.scratchCardSnippet = scratchCardSnippet;
        this.scratchView = scratchView;
        this.shimmerText = shimmerText;
        this.shimmerView = shimmerView;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.subtitleTop = subtitleTop;
        this.title = title;
        this.titleTop = titleTop;
        this.overlayCard = overlayCard;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    // The views under the names the scratch card screen and its observers read: the ones this binding
    // already holds, and the rest looked up in the layout.

    public ZScratchViewV2 getScratchview() {
        // Returns the same scratchView field under another spelling.
        return scratchView;
    }

    /**
     * Returns shimmerView, the plain View, not the shimmerText text view.
     */
    public View getTvShimmer() {
        return shimmerView;
    }

    /**
     * Returns recyclerView, the only list this binding holds.
     */
    public RecyclerView getBottomCardRv() {
        return recyclerView;
    }

    /**
     * Returns the scratch card snippet frame, not overlayContainer.
     */
    public FrameLayout getContainer() {
        return scratchCardSnippet;
    }

    /**
     * The top getters return the fields ending in Top; the bottom ones return title, subtitle and
     * subtitle2.
     */
    public ZTextView getTopTitle() {
        return titleTop;
    }

    public ZTextView getTopSubtitle() {
        return subtitleTop;
    }

    public ZTextView getBottomTitle() {
        return title;
    }

    public ZTextView getBottomSubtitle() {
        return subtitle;
    }

    public ZTextView getBottomSubtitle2() {
        return subtitle2;
    }

    public ZTextView getTopSubtitle2() {
        // Searched with findViewById on each call because bind does not require this view; returns
        // null when the layout has no topSubtitle2.
        return rootView.findViewById(R.id.topSubtitle2);
    }

    // The top container's second subtitle under the name the activity binds it by.
    public ZTextView getSubtitle2Top() {
        return getTopSubtitle2();
    }

    public CardView getBottomCardView() {
        // This and the getters below follow the same pattern. Each call searches the tree again
        // and returns null for an absent id. Because findViewById infers its return type, it
        // throws ClassCastException at the caller when the found view is of another type.
        return rootView.findViewById(R.id.bottom_card_view);
    }

    public ZRoundedImageView getOverlayImage() {
        return rootView.findViewById(R.id.overlayImage);
    }

    public View getGradientOverlay() {
        return rootView.findViewById(R.id.gradient_overlay);
    }

    public ConstraintLayout getCLScratchCardSection() {
        return rootView.findViewById(R.id.CLScratchCardSection);
    }

    public ZButton getSecondaryButton() {
        return rootView.findViewById(R.id.secondary_button);
    }

    public View getDelayedActionView() {
        return rootView.findViewById(R.id.delayed_action_view);
    }

    public View getAnimatedView() {
        return rootView.findViewById(R.id.animated_view);
    }

    @NonNull
    public static DetailedScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root gets no layout params from its XML attributes, so the
        // caller sets them when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailedScratchCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root itself and bind sees
        // it. Attaching is done by addView instead, which throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.detailed_scratch_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailedScratchCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it still knows which id was being
        // checked when a lookup failed.
        int id;
        // Each lookup either breaks out of this block on null or continues; the return at its end
        // runs only when all 22 views exist.
        missingId: {
            id = R.id.recycler_view;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and casts to the declared type.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.overlay_card;
            CardView overlayCard = ViewBindings.findChildViewById(rootView, id);
            if (overlayCard == null) {
                break missingId;
            }

            id = R.id.button;
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ZIconFontTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.closeButtonTop;
            ZIconFontTextView closeButtonTop = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonTop == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            ZLottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.nitro_overlay;
            BaseNitroOverlay nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (nitroOverlay == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.cardBgImage;
            ZRoundedImageView cardBgImage = ViewBindings.findChildViewById(rootView, id);
            if (cardBgImage == null) {
                break missingId;
            }

            id = R.id.overlay_title;
            ZTextView overlayTitle = ViewBindings.findChildViewById(rootView, id);
            if (overlayTitle == null) {
                break missingId;
            }

            id = R.id.overlayTitle2;
            ZTextView overlayTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (overlayTitle2 == null) {
                break missingId;
            }

            id = R.id.scratch_card_snippet;
            FrameLayout scratchCardSnippet = ViewBindings.findChildViewById(rootView, id);
            if (scratchCardSnippet == null) {
                break missingId;
            }

            id = R.id.scratchView;
            ZScratchViewV2 scratchView = ViewBindings.findChildViewById(rootView, id);
            if (scratchView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            ZTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.subtitle2;
            ZTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (subtitle2 == null) {
                break missingId;
            }

            id = R.id.shimmer_text;
            ZTextView shimmerText = ViewBindings.findChildViewById(rootView, id);
            if (shimmerText == null) {
                break missingId;
            }

            id = R.id.subtitleTop;
            ZTextView subtitleTop = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTop == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleTop;
            ZTextView titleTop = ViewBindings.findChildViewById(rootView, id);
            if (titleTop == null) {
                break missingId;
            }

            id = R.id.shimmer_view;
            // Last required lookup. Because checking stops at the first null, the error names only
            // the first missing id in this order, not every missing one.
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            // Argument order follows the constructor, not the lookup order; the root cast throws
            // ClassCastException when the layout root is not a ConstraintLayout.
            return new DetailedScratchCardBinding((ConstraintLayout) rootView, recyclerView, overlayCard, button, cardView, closeButton, closeButtonTop, contentLayout, lottieAnimationView, nitroOverlay, overlayContainer, cardBgImage, overlayTitle, overlayTitle2, scratchCardSnippet, scratchView, subtitle, subtitle2, shimmerText, subtitleTop, title, titleTop, shimmerView);
        }
        // id still holds the failing lookup's id. getResourceName turns it into the full resource
        // name for the message, and itself throws Resources.NotFoundException for an id unknown to
        // the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
