/*
 * Inflates the collapsed header layout and holds its FrameLayout root and one text view. bind
 * finds the text view by id and returns a binding only if it exists, otherwise it throws naming
 * the id. The constructor is private, so inflate and bind are the only ways in.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Title the restaurant page shows once its header has collapsed.
 */
public final class LayoutResPageCollapsedHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ZTextView title;

    /**
     * Private, so the title is always one that bind has already found under the same root.
     */
    private LayoutResPageCollapsedHeaderBinding(@NonNull FrameLayout rootView,
        @NonNull ZTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResPageCollapsedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResPageCollapsedHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The root is added to it afterwards, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_res_page_collapsed_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutResPageCollapsedHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one lookup, so a missing title is the only case that reaches the throw after
            // the block.
            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutResPageCollapsedHeaderBinding((FrameLayout) rootView, title);
        }
        // Names the missing view by its resource name, here one ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
