/*
 * Inflates the header layout and holds its FrameLayout root, a background view, three rounded
 * images and a single-snippet layout. inflate creates the tree and hands its root to bind. bind
 * looks the five views up in the order bg_view, image1, image2, image3, snippet and throws at the
 * first absent one. Each field is final and set once from those lookups, so the binding always
 * describes the tree it was bound from.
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
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * Views of the table booking page's time-of-day header, under the names TrBookingFragment reads: the
 * background, the three meal images and the snippet under them.
 */
public final class LayoutEdTrHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final ZRoundedImageView image1;

    @NonNull
    public final ZRoundedImageView image2;

    @NonNull
    public final ZRoundedImageView image3;

    @NonNull
    public final SingleSnippetLayout snippet;

    /**
     * Public constructor taking the five views in the order bind finds them. It stores them
     * without checking their place in rootView's tree.
     */
    public LayoutEdTrHeaderBinding(@NonNull FrameLayout rootView,
        @NonNull View bgView,
        @NonNull ZRoundedImageView image1,
        @NonNull ZRoundedImageView image2,
        @NonNull ZRoundedImageView image3,
        @NonNull SingleSnippetLayout snippet) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.snippet = snippet;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEdTrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEdTrHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false here so that inflate returns the header's own root; it is added to
        // parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ed_tr_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEdTrHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Every break below jumps past the return to the throw, with id left at the failing
        // lookup. If image2 and snippet were both missing, the message names image2.
        missingId: {
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.image1;
            ZRoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ZRoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ZRoundedImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.snippet;
            SingleSnippetLayout snippet = ViewBindings.findChildViewById(rootView, id);
            if (snippet == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; inflating any layout whose root is another type
            // throws here.
            return new LayoutEdTrHeaderBinding((FrameLayout) rootView, bgView, image1, image2, image3, snippet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
