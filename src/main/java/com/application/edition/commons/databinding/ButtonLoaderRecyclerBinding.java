package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Final references to the views of one inflated layout; rootView and contentLayout are separate
 * ConstraintLayouts.
 */
public final class ButtonLoaderRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ZIconFontTextView iconView;
    @NonNull
    public final NoContentView noContentView;
    @NonNull
    public final ZButtonWithLoader primaryButton;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZButtonWithLoader secondaryButton;
    @NonNull
    public final StaticTextView subtitleText;
    @NonNull
    public final StaticTextView titleText;

    /**
     * rootView and contentLayout share a type, as do the two buttons and the two texts. Swapping
     * any such pair compiles but binds the wrong view.
     */
    public ButtonLoaderRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ZButtonWithLoader primaryButton, @NonNull ZButtonWithLoader secondaryButton, @NonNull ZIconFontTextView iconView, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull StaticTextView titleText, @NonNull StaticTextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns rootView, the first argument, never the inner contentLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
