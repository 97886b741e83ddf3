/*
 * Builds a binding for the location_header layout from a ConstraintLayout root and three required
 * children. bind looks up the close button, separator and title in that order and throws
 * NullPointerException naming the first id it cannot find. inflate inflates unattached, adds the
 * root to parent when asked, then binds.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

/** View binding of layout/location_header: the header row of the location screens. */
public final class LocationHeaderBinding implements ViewBinding {
    @NonNull
    public final ZIconFontTextView closeButton;
    /**
     * Same object as rootView: bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final NitroZSeparator locationHeaderSeperator;
    @NonNull
    public final ZTextView title;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so inflate and bind are the only ways to create a binding.
     */
    private LocationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ZIconFontTextView closeButton, @NonNull ConstraintLayout container, @NonNull NitroZSeparator locationHeaderSeperator, @NonNull ZTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.locationHeaderSeperator = locationHeaderSeperator;
        this.title = title;
    }

    @NonNull
    public static LocationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationHeaderBinding bind(@NonNull View rootView) {
        // The root is the container itself.
        int id = R.id.closeButton;
        // id is reassigned before each lookup, so on failure it names the missing view: with the
        // close button and separator present but no title, the message names R.id.title.
        ZIconFontTextView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.locationHeaderSeperator;
            NitroZSeparator separator = ViewBindings.findChildViewById(rootView, id);
            if (separator != null) {
                id = R.id.title;
                ZTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    return new LocationHeaderBinding(container, closeButton, container, separator, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
