package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTriangle;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import com.zomato.ui.lib.atom.ripplePulse.RippleBackground;

/**
 * Holds the address header views, with a constraint layout as the root.
 */
public final class AddressHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RippleBackground rippleBackground;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final ZTextView addressTitle;
    @NonNull
    public final LinearLayout addressSubtitleLayout;
    @NonNull
    public final ZTextView addressSubtitle;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final ZTextView bottomText;
    @NonNull
    public final LinearLayout changeLayout;
    @NonNull
    public final ZIconFontTextView changeIcon;
    @NonNull
    public final ZTextView changeText;
    @NonNull
    public final LinearLayout currentLocationLayout;
    @NonNull
    public final ZIconFontTextView currentLocationIcon;
    @NonNull
    public final ZTextView currentLocationText;
    @NonNull
    public final ZImageView image;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * The header layout is a ConstraintLayout child, separate from the root of the same type.
     */
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayout labelLayout;
    @NonNull
    public final ZTextView labelText;
    @NonNull
    public final ZTextView messageText;
    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final FrameLayout pinContainer;
    @NonNull
    public final ZTextView pinText;
    @NonNull
    public final LinearLayout tooltipLayout;
    @NonNull
    public final ZTextView tooltipTitle;
    @NonNull
    public final ZTextView tooltipSubtitle;
    /**
     * The search bar sits inside both a search layout and a search container, each kept as its own
     * field.
     */
    @NonNull
    public final VSearchBar searchBar;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final View separator;
    @NonNull
    public final ZIconFontTextView tooltipIcon;
    @NonNull
    public final ZTextView tooltipText;
    @NonNull
    public final ZTriangle tooltipArrow;

    /**
     * Takes thirty-four views by position. Many of them share the ZTextView, LinearLayout or
     * ZIconFontTextView type, so arguments that are out of order still compile but bind the wrong
     * views. The root and the header layout are both ConstraintLayout, and so are easy to swap.
     */
    public AddressHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RippleBackground rippleBackground, @NonNull LinearLayout addressLayout, @NonNull ZTextView addressTitle,
            @NonNull LinearLayout addressSubtitleLayout, @NonNull ZTextView addressSubtitle, @NonNull LinearLayout bottomLayout, @NonNull FrameLayout bottomContainer,
            @NonNull ZTextView bottomText, @NonNull LinearLayout changeLayout, @NonNull ZIconFontTextView changeIcon, @NonNull ZTextView changeText,
            @NonNull LinearLayout currentLocationLayout, @NonNull ZIconFontTextView currentLocationIcon, @NonNull ZTextView currentLocationText, @NonNull ZImageView image,
            @NonNull LinearLayout infoLayout, @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout labelLayout, @NonNull ZTextView labelText,
            @NonNull ZTextView messageText, @NonNull LinearLayout messageLayout, @NonNull FrameLayout pinContainer,
            @NonNull ZTextView pinText, @NonNull LinearLayout tooltipLayout, @NonNull ZTextView tooltipTitle, @NonNull ZTextView tooltipSubtitle,
            @NonNull VSearchBar searchBar, @NonNull LinearLayout searchLayout, @NonNull FrameLayout searchContainer, @NonNull View separator,
            @NonNull ZIconFontTextView tooltipIcon, @NonNull ZTextView tooltipText, @NonNull ZTriangle tooltipArrow) {
        this.rootView = rootView;
        this.rippleBackground = rippleBackground;
        this.addressLayout = addressLayout;
        this.addressTitle = addressTitle;
        this.addressSubtitleLayout = addressSubtitleLayout;
        this.addressSubtitle = addressSubtitle;
        this.bottomLayout = bottomLayout;
        this.bottomContainer = bottomContainer;
        this.bottomText = bottomText;
        this.changeLayout = changeLayout;
        this.changeIcon = changeIcon;
        this.changeText = changeText;
        this.currentLocationLayout = currentLocationLayout;
        this.currentLocationIcon = currentLocationIcon;
        this.currentLocationText = currentLocationText;
        this.image = image;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.labelLayout = labelLayout;
        this.labelText = labelText;
        this.messageText = messageText;
        this.messageLayout = messageLayout;
        this.pinContainer = pinContainer;
        this.pinText = pinText;
        this.tooltipLayout = tooltipLayout;
        this.tooltipTitle = tooltipTitle;
        this.tooltipSubtitle = tooltipSubtitle;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.searchContainer = searchContainer;
        this.separator = separator;
        this.tooltipIcon = tooltipIcon;
        this.tooltipText = tooltipText;
        this.tooltipArrow = tooltipArrow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root constraint layout, not the header layout.
        return this.rootView;
    }
}
