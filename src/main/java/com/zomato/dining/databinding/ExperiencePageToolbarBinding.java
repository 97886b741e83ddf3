/*
 * Wraps the experience page's toolbar view, which has already been inflated. bind is the only
 * entry point: it passes the view to the private constructor, which finds each toolbar child by id
 * under that root. There is no inflate, so ExperiencePageBinding supplies the view it found under
 * experience_toolbar.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * The experience page's toolbar: the back button, the title shown once collapsed, the icon row and
 * the toggle button.
 */
public final class ExperiencePageToolbarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View toolbarContainer;

    @NonNull
    public final FrameLayout backButton;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ZTextView collapsedTitle;

    @NonNull
    public final View iconsContainer;

    @NonNull
    public final LinearLayout llIcons;

    @NonNull
    public final FrameLayout toggleButtonContainer;

    @NonNull
    public final ZButton toggleButton;

    /**
     * The constructor is private, so bind is the only way in. None of these ids is checked and no
     * exception names a missing one, so each field holds whatever the lookup under rootView
     * returned.
     */
    private ExperiencePageToolbarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Each field depends on its id staying the same in the toolbar layout, so renaming an id
        // there needs the same change here.
        this.toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbar_container);
        this.backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
        this.backIcon = ViewBindings.findChildViewById(rootView, R.id.back_icon);
        this.collapsedTitle = ViewBindings.findChildViewById(rootView, R.id.collapsed_title);
        this.iconsContainer = ViewBindings.findChildViewById(rootView, R.id.icons_container);
        this.llIcons = ViewBindings.findChildViewById(rootView, R.id.ll_icons);
        this.toggleButtonContainer = ViewBindings.findChildViewById(rootView, R.id.toggle_button_container);
        this.toggleButton = ViewBindings.findChildViewById(rootView, R.id.toggle_button);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExperiencePageToolbarBinding bind(@NonNull View rootView) {
        // Each call returns a new holder, so binding the same view twice gives two separate
        // objects over the same views.
        return new ExperiencePageToolbarBinding(rootView);
    }
}
