package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Final references to the views of one inflated layout.
 */
public final class TwoButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final ZButton primaryButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZButton secondaryButton;
    @NonNull
    public final StaticTextView titleText;

    /**
     * primaryButton and secondaryButton are both ZButton, so swapping those arguments compiles but
     * binds the wrong buttons.
     */
    public TwoButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton primaryButton, @NonNull ZButton secondaryButton, @NonNull View dividerView, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    /**
     * Returns the ConstraintLayout given first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
