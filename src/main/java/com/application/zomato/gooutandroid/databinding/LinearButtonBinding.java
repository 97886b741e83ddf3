package com.application.zomato.gooutandroid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;

/**
 * Binds a LinearLayout holding a single button; getRoot returns the layout, not the button.
 */
public final class LinearButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZButton button;

    public LinearButtonBinding(
        @NonNull LinearLayout rootView,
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
