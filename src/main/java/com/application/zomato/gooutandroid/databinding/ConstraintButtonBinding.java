package com.application.zomato.gooutandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;

/**
 * Binds a ConstraintLayout holding a single button; getRoot returns the layout, not the button.
 */
public final class ConstraintButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZButton button;

    public ConstraintButtonBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ZButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
