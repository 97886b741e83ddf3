/*
 * Inflates one grid cell layout and holds its FrameLayout root, an ImageView and a second view
 * found by id. bind looks up the image first and then the other view, and throws on the first one
 * missing. The cell can therefore only be bound when the layout holds both views.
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
 * Views of one photo cell of the gallery grid: the image and the view that takes its taps.
 */
public final class GridImageItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final View actionView;

    /**
     * Public, so any root and views can be passed in directly. inflate and bind go through the
     * lookups first.
     */
    public GridImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView thumbnailImage, @NonNull View actionView) {
        this.rootView = rootView;
        this.thumbnailImage = thumbnailImage;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridImageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent with attach off, so the cell gets the parent's kind of
        // layout parameters without being added to it.
        View root = inflater.inflate(R.layout.grid_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridImageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.thumbnail_image;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            // actionView is typed as plain View, so any view class with this id passes. Only its
            // absence makes bind throw.
            id = R.id.action_view;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // Only reached once both lookups returned non-null. The root must be a FrameLayout or
            // the cast throws.
            return new GridImageItemBinding((FrameLayout) rootView, thumbnailImage, actionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
