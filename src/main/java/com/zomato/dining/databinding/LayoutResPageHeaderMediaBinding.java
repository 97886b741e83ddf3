/*
 * Gives typed access to the five child views of the layout_res_page_header_media layout, whose
 * root is a FrameLayout. inflate adds the inflated root to a parent only when asked and passes it
 * to bind. bind finds each child by id in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

/**
 * Media part of the restaurant page header: background image or video, the placeholder shown
 * without media, the gradient and the overlay image.
 */
public final class LayoutResPageHeaderMediaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ZRoundedImageView bgImage;

    /**
     * A media3 PlayerView. bind only finds it and attaches no player, so nothing plays until a
     * caller sets one.
     */
    @NonNull
    public final PlayerView playerView;

    /**
     * noImageView and gradient are typed as plain View, so any view type carrying these ids passes
     * the lookup.
     */
    @NonNull
    public final View noImageView;

    @NonNull
    public final View gradient;

    @NonNull
    public final ZRoundedImageView overlayImage;

    private LayoutResPageHeaderMediaBinding(@NonNull FrameLayout rootView,
        @NonNull ZRoundedImageView bgImage,
        @NonNull PlayerView playerView,
        @NonNull View noImageView,
        @NonNull View gradient,
        @NonNull ZRoundedImageView overlayImage) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.playerView = playerView;
        this.noImageView = noImageView;
        this.gradient = gradient;
        this.overlayImage = overlayImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutResPageHeaderMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutResPageHeaderMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the returned root is this layout's FrameLayout.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_res_page_header_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with bg_image and player_view present but no_image_view absent, the block breaks
     * with id equal to R.id.no_image_view, and gradient and overlay_image are never looked up.
     */
    @NonNull
    public static LayoutResPageHeaderMediaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_image;
            ZRoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.no_image_view;
            View noImageView = ViewBindings.findChildViewById(rootView, id);
            if (noImageView == null) {
                break missingId;
            }

            id = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }

            id = R.id.overlay_image;
            ZRoundedImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast needs the layout root to be a
            // FrameLayout.
            return new LayoutResPageHeaderMediaBinding((FrameLayout) rootView, bgImage, playerView, noImageView, gradient, overlayImage);
        }
        // getResourceName turns the int id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
