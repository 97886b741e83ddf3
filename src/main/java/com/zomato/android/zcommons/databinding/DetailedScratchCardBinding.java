package com.zomato.android.zcommons.databinding;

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
 * View binding for the detailed scratch card layout. It holds direct references to the layout's
 * child views, all non-null.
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
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from field order. Many parameters share a type (ZTextView, CardView,
     * ConstraintLayout, FrameLayout), so passing two of them in swapped positions still compiles
     * but binds the wrong views. shimmerView is a plain View, not a ZTextView.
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
        // Returns the outer ConstraintLayout, which is a different view from contentLayout.
        return this.rootView;
    }

    // The views under the names the scratch card screen and its observers read: the ones this binding
    // already holds, and the rest looked up in the layout.

    public ZScratchViewV2 getScratchview() {
        return scratchView;
    }

    public View getTvShimmer() {
        return shimmerView;
    }

    public RecyclerView getBottomCardRv() {
        return recyclerView;
    }

    public FrameLayout getContainer() {
        return scratchCardSnippet;
    }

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
        return rootView.findViewById(R.id.topSubtitle2);
    }

    public CardView getBottomCardView() {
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
}
