package com.zomato.android.zcommons.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public final class LocationHeaderBinding implements ViewBinding {
    @NonNull
    public final ZIconFontTextView closeButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final NitroZSeparator locationHeaderSeparator;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootView and container may be the same instance, since bind passes the root for both.
     */
    public LocationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ZIconFontTextView closeButton, @NonNull NitroZSeparator locationHeaderSeparator, @NonNull ConstraintLayout container, @NonNull ZTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.locationHeaderSeparator = locationHeaderSeparator;
        this.container = container;
        this.title = title;
    }

    @NonNull
    public static LocationHeaderBinding bind(@NonNull View rootView) {
        // id always holds the id about to be looked up, so the exception below names the first
        // missing view.
        int id = R.id.backButton;
        if ((ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.backButton) != null) {
            id = R.id.bg_image;
            if ((ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.bg_image) != null) {
                id = R.id.closeButton;
                ZIconFontTextView closeButton = (ZIconFontTextView) ViewBindings.findChildViewById(rootView, R.id.closeButton);
                if (closeButton != null) {
                    id = R.id.generic_header_container;
                    if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.generic_header_container) != null) {
                        id = R.id.left_image;
                        if ((ZRoundedImageView) ViewBindings.findChildViewById(rootView, R.id.left_image) != null) {
                            id = R.id.locationHeaderSeperator;
                            NitroZSeparator locationHeaderSeparator = (NitroZSeparator) ViewBindings.findChildViewById(rootView, R.id.locationHeaderSeperator);
                            if (locationHeaderSeparator != null) {
                                id = R.id.right_button;
                                if ((ZButton) ViewBindings.findChildViewById(rootView, R.id.right_button) != null) {
                                    // The root must be a ConstraintLayout or this cast throws
                                    // ClassCastException.
                                    ConstraintLayout container = (ConstraintLayout) rootView;
                                    id = R.id.subtitle;
                                    if ((ZTextView) ViewBindings.findChildViewById(rootView, R.id.subtitle) != null) {
                                        id = R.id.title;
                                        ZTextView title = (ZTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (title != null) {
                                            id = R.id.titleSubtitleContainer;
                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.titleSubtitleContainer) != null) {
                                                return new LocationHeaderBinding(container, closeButton, locationHeaderSeparator, container, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
