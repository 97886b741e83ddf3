package com.application.edition.commons.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Final references to the views of one inflated layout, set once at construction.
 */
public final class LoaderFlipperLayoutBinding implements ViewBinding {
    @NonNull
    public final ZButton actionButton;
    @NonNull
    public final StaticIconView leftIcon;
    @NonNull
    public final ProgressBar leftProgress;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StaticIconView rightIcon;
    @NonNull
    public final ProgressBar rightProgress;
    @NonNull
    public final StaticTextView statusText;
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * leftIcon and rightIcon share a type, and so do leftProgress and rightProgress, so swapped
     * arguments compile silently. Note that leftIcon comes before actionButton here.
     */
    public LoaderFlipperLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull StaticIconView leftIcon, @NonNull ZButton actionButton, @NonNull ProgressBar leftProgress, @NonNull StaticIconView rightIcon, @NonNull ProgressBar rightProgress, @NonNull StaticTextView statusText, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.actionButton = actionButton;
        this.leftProgress = leftProgress;
        this.rightIcon = rightIcon;
        this.rightProgress = rightProgress;
        this.statusText = statusText;
        this.viewFlipper = viewFlipper;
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
