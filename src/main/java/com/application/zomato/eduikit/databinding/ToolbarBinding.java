/*
 * Binds the toolbar layout's SingleSnippetLayout container. inflate builds the toolbar layout and
 * passes its root to bind, which keeps whatever root it is given and finds the container either as
 * that root or below it. A missing container ends in a NullPointerException naming its id.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;

/**
 * The toolbar snippet container. Screens bind it onto their own root, which holds the container among
 * its children; a root that is the container itself binds too.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SingleSnippetLayout toolbarContainer;

    public ToolbarBinding(@NonNull View rootView, @NonNull SingleSnippetLayout toolbarContainer) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the toolbar root rather than the parent; it
        // is added to parent by hand below when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar_container;
        // The root is checked first because findChildViewById searches from the root's children
        // downward, so a root that is itself the container would otherwise not be found; it is
        // used only if both its id and its type match.
        SingleSnippetLayout toolbarContainer = rootView.getId() == id && rootView instanceof SingleSnippetLayout
            ? (SingleSnippetLayout) rootView
            : ViewBindings.<SingleSnippetLayout>findChildViewById(rootView, id);
        if (toolbarContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ToolbarBinding(rootView, toolbarContainer);
    }
}
