/*
 * Finds the four views of a media grid cell under a given root and wraps them, throwing when any
 * is absent. inflate adds the merge layout's children into parent and binds against parent, so
 * getRoot returns parent itself. The four lookups run in a fixed order and the first failure stops
 * the rest.
 */
package com.zomato.android.zmediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Views of one cell of the media picker grid (item_select_media, a merge layout): the thumbnail, the
 * selection tick and a video's duration badge.
 */
public final class ItemSelectMediaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ZIconFontTextView tickIcon;

    @NonNull
    public final LinearLayout videoInfo;

    @NonNull
    public final ZTextView videoDuration;

    /**
     * Only bind calls this, and only once all four views were found.
     */
    private ItemSelectMediaBinding(@NonNull View rootView,
            @NonNull ZRoundedImageView imageView,
            @NonNull ZIconFontTextView tickIcon,
            @NonNull LinearLayout videoInfo,
            @NonNull ZTextView videoDuration) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tickIcon = tickIcon;
        this.videoInfo = videoInfo;
        this.videoDuration = videoDuration;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When made by inflate this is the parent, since a merge layout has no root of its own.
        return rootView;
    }

    /** The layout's root is a merge: its views are added straight to [parent]. */
    @NonNull
    public static ItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.item_select_media, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemSelectMediaBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the exception names the one that was missing.
        int id;
        // Each failed lookup breaks out of this block to the throw; for example, with no
        // select_media_tick the video views are never searched for and the message names
        // select_media_tick.
        missingId: {
            id = R.id.select_media_image;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.select_media_tick;
            ZIconFontTextView tickIcon = ViewBindings.findChildViewById(rootView, id);
            if (tickIcon == null) {
                break missingId;
            }

            id = R.id.select_media_video_info;
            // The generic result is cast to LinearLayout on assignment, so a view with this id of
            // another type fails with a ClassCastException rather than returning null.
            LinearLayout videoInfo = ViewBindings.findChildViewById(rootView, id);
            if (videoInfo == null) {
                break missingId;
            }

            id = R.id.select_media_video_duration;
            ZTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
            if (videoDuration == null) {
                break missingId;
            }

            return new ItemSelectMediaBinding(rootView, imageView, tickIcon, videoInfo, videoDuration);
        }
        // Resolves the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
