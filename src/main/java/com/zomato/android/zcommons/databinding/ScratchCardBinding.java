/*
 * Abstract data-binding base for the scratch card layout that only stores typed, final references
 * to its views; a subclass finds the views and hands them to the constructor. The constructor
 * tells ViewDataBinding the binding has no local observable fields, and the class declares no
 * variables, so the base holds view references and nothing else.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZScratchViewV2;

public abstract class ScratchCardBinding extends ViewDataBinding {
    /**
     * Assigned in a static initializer, so it is not a compile-time constant, and other classes
     * read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ZButton bottomCardButton;
    @NonNull
    public final FrameLayout bottomCardButtonContainer;
    @NonNull
    public final RecyclerView bottomCardRecycler;
    @NonNull
    public final CardView bottomCardView;
    @NonNull
    public final ZButton button;
    @NonNull
    public final ZTextView bottomSheetTitle;
    @NonNull
    public final ZRoundedImageView cardBgImage;
    @NonNull
    public final ZIconFontTextView closeButton;
    @NonNull
    public final ZIconFontTextView closeButtonTop;
    @NonNull
    public final ZLottieAnimationView lottieAnimationView;
    @NonNull
    public final BaseNitroOverlay nitroOverlay;
    @NonNull
    public final ZTextView subtitleTop;
    @NonNull
    public final ZTextView subtitleTop2;
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ZTextView subtitle2;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final ZTextView titleTop;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ZRoundedImageView overlayImage;
    @NonNull
    public final ZTextView overlayTitle;
    @NonNull
    public final ZTextView overlayTitle2;
    @NonNull
    public final FrameLayout scratchCardSnippet;
    @NonNull
    public final ZScratchViewV2 scratchView;
    /**
     * Typed as a plain View, so any view type can fill this slot.
     */
    @NonNull
    public final View shimmerView;
    @NonNull
    public final CardView cardView;
    /**
     * Root layout of the binding; the subclass passes the tree's root view here and clears its
     * tag.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional and ordered unlike the fields, for example subtitleTop2 before
     * subtitleTop and rootLayout in the middle. Many share a type, so passing two in swapped order
     * compiles and binds the wrong views.
     */
    public ScratchCardBinding(DataBindingComponent bindingComponent, View view, ZButton bottomCardButton, FrameLayout bottomCardButtonContainer, RecyclerView bottomCardRecycler, CardView bottomCardView, ZTextView bottomSheetTitle, ZButton button, ZRoundedImageView cardBgImage, CardView cardView, ZIconFontTextView closeButton, ZIconFontTextView closeButtonTop, ConstraintLayout rootLayout, ZLottieAnimationView lottieAnimationView, BaseNitroOverlay nitroOverlay, FrameLayout overlayContainer, ZRoundedImageView overlayImage, ZTextView overlayTitle, ZTextView overlayTitle2, FrameLayout scratchCardSnippet, ZScratchViewV2 scratchView, ZTextView subtitle, ZTextView subtitle2, ZTextView subtitleTop2, ZTextView subtitleTop, ZTextView title, ZTextView titleTop, View shimmerView) {
        // The last argument is the count of local observable fields; 0 means none are registered,
        // which is why the subclass's onFieldChange has nothing to handle.
        super(bindingComponent, view, 0);
        this.bottomCardButton = bottomCardButton;
        this.bottomCardButtonContainer = bottomCardButtonContainer;
        this.bottomCardRecycler = bottomCardRecycler;
        this.bottomCardView = bottomCardView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.button = button;
        this.cardBgImage = cardBgImage;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.closeButtonTop = closeButtonTop;
        this.rootLayout = rootLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.nitroOverlay = nitroOverlay;
        this.overlayContainer = overlayContainer;
        // subtitleTop and subtitleTop2 come from adjacent parameters in reverse order, so check
        // both when changing the signature.
        this.subtitleTop = subtitleTop;
        this.subtitleTop2 = subtitleTop2;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.title = title;
        this.titleTop = titleTop;
        this.overlayImage = overlayImage;
        this.overlayTitle = overlayTitle;
        this.overlayTitle2 = overlayTitle2;
        this.scratchCardSnippet = scratchCardSnippet;
        this.scratchView = scratchView;
        this.shimmerView = shimmerView;
    }
}
