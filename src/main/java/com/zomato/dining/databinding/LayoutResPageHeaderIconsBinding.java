/*
 * Gives typed access to the four child views of the layout_res_page_header_icons layout, a
 * LinearLayout root. inflate inflates the layout, adds it to a parent only when asked, and hands
 * the root to bind. bind finds each child by id and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

/**
 * Views of the restaurant page's toolbar icons, under the names ResPageV2Fragment reads: the back
 * icon, the row of action icons and the bookmark button.
 */
public final class LayoutResPageHeaderIconsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZIconFontTextView toolbarIcon;

    @NonNull
    public final LinearLayout llIcons;

    @NonNull
    public final FrameLayout actionContainer;

    @NonNull
    public final ZButton actionButton;

    public LayoutResPageHeaderIconsBinding(@NonNull LinearLayout rootView,
        @NonNull ZIconFontTextView toolbarIcon,
        @NonNull LinearLayout llIcons,
        @NonNull FrameLayout actionContainer,
        @NonNull ZButton actionButton) {
        this.rootView = rootView;
        this.toolbarIcon = toolbarIcon;
        this.llIcons = llIcons;
        this.actionContainer = actionContainer;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResPageHeaderIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResPageHeaderIconsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so that the returned view is the layout root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_res_page_header_icons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks toolbar_icon, ll_icons, action_container and action_button in that order. A miss
     * breaks out of the block with id naming that view, and the remaining lookups are skipped.
     */
    @NonNull
    public static LayoutResPageHeaderIconsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_icon;
            ZIconFontTextView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIcon == null) {
                break missingId;
            }

            id = R.id.ll_icons;
            LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
            if (llIcons == null) {
                break missingId;
            }

            id = R.id.action_container;
            FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.action_button;
            ZButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new LayoutResPageHeaderIconsBinding((LinearLayout) rootView, toolbarIcon, llIcons, actionContainer, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
