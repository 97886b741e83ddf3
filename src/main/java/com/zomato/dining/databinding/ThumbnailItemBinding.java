/*
 * Gives typed access to the thumbnail_item layout's two views under a FrameLayout root. The
 * inflate overloads inflate that layout and hand the root to bind. bind finds thumbnail_image and
 * clickable_view, in that order, and throws a NullPointerException naming the first one missing.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

/**
 * Views of one thumbnail of the gallery's thumbnail strip: the image and the view that takes its taps.
 */
public final class ThumbnailItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final View clickableView;

    /**
     * Takes views already found, so a caller using it directly skips the missing-view checks that
     * bind makes.
     */
    public ThumbnailItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnailImage, @NonNull View clickableView) {
        this.rootView = rootView;
        this.thumbnailImage = thumbnailImage;
        this.clickableView = clickableView;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment happens below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.thumbnail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbnailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.thumbnail_image;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.clickable_view;
            View clickableView = ViewBindings.findChildViewById(rootView, id);
            if (clickableView == null) {
                break missingId;
            }

            // Reached only when both views were found; the cast fails if the root is not a
            // FrameLayout.
            return new ThumbnailItemBinding((FrameLayout) rootView, thumbnailImage, clickableView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
