/*
 * Binds the card_item layout, whose root is a MaterialCardView. The inflate overloads create the
 * tree and pass its root to bind. bind finds eight required children in order, casts the root and
 * builds the binding; the first missing id ends the lookups with a NullPointerException naming it.
 * LocationSearchBinding reuses bind on the view it finds under tile, so this layout can also
 * appear nested inside another layout.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class CardItemBinding implements ViewBinding {
    /**
     * The root, not a child; bind takes it from its argument by casting.
     */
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
     * Keeps each view as passed and checks nothing; bind ensures none is null before calling.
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

    /**
     * Returns the card itself, so adding getRoot to a parent adds the whole card.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.cardView;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; this method adds the root with addView when attachToParent is
     * true, which needs a non-null parent.
     */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw below reports the id that failed.
        int id;
        missingId: {
            id = R.id.button;
            // Searched below rootView only; a null result ends the binding, and a view of another
            // class throws ClassCastException.
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.header_text;
            ZTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.delete_icon;
            ZIconFontTextView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.sub_header_text;
            ZTextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            ZTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if card_item's root is not a MaterialCardView,
            // even when all eight children exist.
            return new CardItemBinding((MaterialCardView) rootView, button, container, headerText, divider, deleteIcon, subHeaderText, footerText, footer);
        }
        // Example: with button and container present but header_text missing, the message ends
        // with header_text's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
