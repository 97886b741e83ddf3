/*
 * Binds the navigation button layout by inflating layout_review_navigation_button, or taking a
 * view already inflated, and looking up its icon and title children by id. Both inflate overloads
 * end in bind, the one place the children are resolved. A missing child stops construction with a
 * NullPointerException naming its resource.
 */
package com.zomato.reviewsFeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

public final class LayoutReviewNavigationButtonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZIconFontTextView iconTextView;

    @NonNull
    public final ZTextView titleTextView;

    private LayoutReviewNavigationButtonBinding(@NonNull LinearLayout rootView, @NonNull ZIconFontTextView iconTextView, @NonNull ZTextView titleTextView) {
        this.rootView = rootView;
        this.iconTextView = iconTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReviewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards; when attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_review_navigation_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewNavigationButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // holding the first child that was not found, for the message below.
        missingId: {
            id = R.id.icon_text_view;
            ZIconFontTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
            if (iconTextView == null) {
                break missingId;
            }
            id = R.id.title_text_view;
            ZTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // The root of this layout must itself be a LinearLayout; any other root type fails
            // this cast with a ClassCastException.
            return new LayoutReviewNavigationButtonBinding((LinearLayout) rootView, iconTextView, titleTextView);
        }
        // Reached only through a break, e.g. a missing title_text_view gives its full resource
        // name here.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
