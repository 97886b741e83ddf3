/*
 * Inflates the header layout, whose root is a ConstraintLayout, and keeps one single-snippet
 * layout found under it. bind looks the snippet up by id and throws with the id's name when it is
 * absent. The root is cast rather than searched, so the layout's root must itself be a
 * ConstraintLayout.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * Views of the restaurant page's bottom header, under the names ResPageV2Fragment reads: the snippet
 * it shows.
 */
public final class LayoutResPageHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SingleSnippetLayout snippet;

    /**
     * Public constructor. Unlike bind, it accepts any snippet without checking that it sits under
     * rootView.
     */
    public LayoutResPageHeaderBinding(@NonNull ConstraintLayout rootView,
        @NonNull SingleSnippetLayout snippet) {
        this.rootView = rootView;
        this.snippet = snippet;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned root is always the header itself,
        // whether or not it is then added to parent.
        View root = inflater.inflate(R.layout.layout_res_page_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResPageHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id snippet is also used by another header layout. The lookup searches only under
            // this rootView, so the two layouts do not interfere with each other.
            id = R.id.snippet;
            SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
            if (snippet == null) {
                break missingId;
            }

            // Reached only if the snippet was found. The cast throws ClassCastException for a root
            // that is not a ConstraintLayout.
            return new LayoutResPageHeaderBinding((ConstraintLayout) rootView, snippet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
