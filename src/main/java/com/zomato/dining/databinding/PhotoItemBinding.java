/*
 * Gives typed access to the views of the photo_item layout, whose root must be a FrameLayout. bind
 * looks up the three views it requires one by one, and a missing one ends binding with a
 * NullPointerException naming it. The constructor looks up two more views, loader_view and
 * photo_view, directly under the root. Those two are therefore filled in whether the binding comes
 * from bind or is built by hand.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.ZPhotoImageView;
import com.zomato.android.zcommons.nocontentview.NoContentView;

/**
 * Views of one full-screen photo in the gallery pager, under the names PhotoViewHolder reads: the
 * photo, the loader shown while it downloads and the no-content view shown when it fails.
 */
public final class PhotoItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZPhotoImageView photoImageView;

    @NonNull
    public final ProgressBar progressView;

    /**
     * Not a constructor parameter: set by the constructor from the root, so bind neither checks
     * nor passes it, and the same holds for photoView.
     */
    @NonNull
    public final View loaderView;
    @NonNull
    public final View photoView;

    public PhotoItemBinding(@NonNull FrameLayout rootView, @NonNull NoContentView noContentView,
        @NonNull ZPhotoImageView photoImageView, @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.noContentView = noContentView;
        this.photoImageView = photoImageView;
        this.progressView = progressView;
        // This runs after rootView is assigned, because the search runs under that root.
        this.loaderView = ViewBindings.findChildViewById(this.rootView, R.id.loader_view);
        this.photoView = ViewBindings.findChildViewById(this.rootView, R.id.photo_view);
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so a break leaves id pointing at the first
        // missing view, checked in the order no_content_view, photo_image_view, progress_view.
        missingId: {
            id = R.id.no_content_view;
            NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
            if (noContentView == null) {
                break missingId;
            }

            id = R.id.photo_image_view;
            ZPhotoImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast throws ClassCastException if the
            // root is not a FrameLayout.
            return new PhotoItemBinding((FrameLayout) rootView, noContentView, photoImageView,
                progressView);
        }
        // Turns the numeric id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
