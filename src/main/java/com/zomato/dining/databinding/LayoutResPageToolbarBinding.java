/*
 * Gives typed access to the layout_res_page_toolbar layout, whose root is an AndroidX Toolbar, and
 * to its three children. bind finds collapsed_background, title and actions_container by id in
 * that order. It returns a binding only when all three exist and otherwise throws a
 * NullPointerException naming the first missing id. The inflate overloads feed bind with a freshly
 * inflated root.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Restaurant page toolbar: the background shown once the header has collapsed, the title and the
 * row of action icons, which AppBarOffsetListener recolours as the app bar collapses.
 */
public final class LayoutResPageToolbarBinding implements ViewBinding {
    /**
     * Typed as Toolbar because bind casts the root to it; a layout whose root is not a Toolbar
     * fails with a ClassCastException.
     */
    @NonNull
    public final Toolbar rootView;

    /**
     * A plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View collapsedBackground;

    @NonNull
    public final ZTextView title;

    @NonNull
    public final LinearLayout actionsContainer;

    private LayoutResPageToolbarBinding(@NonNull Toolbar rootView,
        @NonNull View collapsedBackground,
        @NonNull ZTextView title,
        @NonNull LinearLayout actionsContainer) {
        this.rootView = rootView;
        this.collapsedBackground = collapsedBackground;
        this.title = title;
        this.actionsContainer = actionsContainer;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResPageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResPageToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so that the returned view is the Toolbar itself. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_res_page_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if collapsed_background exists but title does not, id is R.id.title at the break
     * and actions_container is never searched.
     */
    @NonNull
    public static LayoutResPageToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.collapsed_background;
            View collapsedBackground = ViewBindings.findChildViewById(rootView, id);
            if (collapsedBackground == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.actions_container;
            LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed.
            return new LayoutResPageToolbarBinding((Toolbar) rootView, collapsedBackground, title, actionsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
