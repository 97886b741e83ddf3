/*
 * Gives typed access to the six child views of the layout_res_page_sticky_banner layout, rooted in
 * a LinearLayout. The inflate overloads inflate that layout, attach it by hand when asked, and
 * pass the root to bind. bind finds container, background, image, title, content and snippetLayout
 * by id in that order, each searched from the root. It hands them to the private constructor, so
 * every field of a returned binding is non-null. A missing view ends binding with a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * Sticky banner under the restaurant page header: a banner (image and title on a coloured
 * background) and, below it, the first sticky banner snippet.
 */
public final class LayoutResPageStickyBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * A plain View, so the lookup accepts any view type with this id.
     */
    @NonNull
    public final View background;

    @NonNull
    public final ZRoundedImageView image;

    @NonNull
    public final ZTextView title;

    @NonNull
    public final LinearLayout content;

    /**
     * Found like any other child; bind does not fill it with content.
     */
    @NonNull
    public final SingleSnippetLayout snippetLayout;

    /**
     * Private, and only bind calls it, once all six lookups have succeeded.
     */
    private LayoutResPageStickyBannerBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout container,
        @NonNull View background,
        @NonNull ZRoundedImageView image,
        @NonNull ZTextView title,
        @NonNull LinearLayout content,
        @NonNull SingleSnippetLayout snippetLayout) {
        this.rootView = rootView;
        this.container = container;
        this.background = background;
        this.image = image;
        this.title = title;
        this.content = content;
        this.snippetLayout = snippetLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResPageStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResPageStickyBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so that the returned view is the layout root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_res_page_sticky_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the whole subtree under rootView, so a child is found directly wherever
     * it sits under the root.
     */
    @NonNull
    public static LayoutResPageStickyBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.image;
            ZRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // If the subtree held two views with id title, the lookup would return the first one
            // met while traversing.
            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.snippet_layout;
            SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
            if (snippetLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; otherwise a
            // ClassCastException is thrown.
            return new LayoutResPageStickyBannerBinding((LinearLayout) rootView, container, background, image, title, content, snippetLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
