package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Final references to the views of one inflated layout, fixed at construction.
 */
public final class IconRecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZIconFontTextView iconView;
    @NonNull
    public final StaticTextView messageText;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * The argument order differs from the field order: recyclerView comes before messageText.
     * Nulls are not rejected despite the annotations.
     */
    public IconRecyclerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZIconFontTextView iconView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull StaticTextView messageText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
