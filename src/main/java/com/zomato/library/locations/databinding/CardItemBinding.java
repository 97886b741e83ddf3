package com.zomato.library.locations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Holds the card item views, with the MaterialCardView as the root.
 */
public final class CardItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ZButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ZTextView headerText;
    @NonNull
    public final View divider;
    @NonNull
    public final ZIconFontTextView deleteIcon;
    @NonNull
    public final ZTextView subHeaderText;
    @NonNull
    public final ZTextView footerText;
    @NonNull
    public final ConstraintLayout footer;

    /**
     * The first argument becomes the root, and container and footer are both ConstraintLayout, so
     * they are easy to swap.
     */
    public CardItemBinding(@NonNull MaterialCardView cardView, @NonNull ZButton button, @NonNull ConstraintLayout container, @NonNull ZTextView headerText, @NonNull View divider, @NonNull ZIconFontTextView deleteIcon, @NonNull ZTextView subHeaderText, @NonNull ZTextView footerText, @NonNull ConstraintLayout footer) {
        this.cardView = cardView;
        this.button = button;
        this.container = container;
        this.headerText = headerText;
        this.divider = divider;
        this.deleteIcon = deleteIcon;
        this.subHeaderText = subHeaderText;
        this.footerText = footerText;
        this.footer = footer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the card view; the container field is a child of it, not the root.
        return this.cardView;
    }
}
