package com.application.edition.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Final references to the views of one inflated layout; they never change after construction.
 */
public final class FragmentDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StaticTextView subtitleText;
    @NonNull
    public final StaticTextView titleText;

    /**
     * subtitleText comes before titleText and both are StaticTextView, so reversed arguments
     * compile but bind the wrong views.
     */
    public FragmentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull StaticTextView subtitleText, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
