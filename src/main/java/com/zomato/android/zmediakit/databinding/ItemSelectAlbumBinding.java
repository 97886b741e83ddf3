/*
 * Finds the three views of an album row under a given root and wraps them, throwing when any of
 * them is absent. inflate adds the merge layout's children straight into parent and then binds
 * against parent, so getRoot returns that parent rather than a view of the row's own. bind looks
 * the ids up in a fixed order: image, name, count.
 */
package com.zomato.android.zmediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Views of one row of the album list (item_select_album, a merge layout): the cover, the album's name
 * and how many items it holds.
 */
public final class ItemSelectAlbumBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ZTextView albumName;

    @NonNull
    public final ZTextView albumPhotoCount;

    private ItemSelectAlbumBinding(@NonNull View rootView,
            @NonNull ZRoundedImageView imageView,
            @NonNull ZTextView albumName,
            @NonNull ZTextView albumPhotoCount) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.albumName = albumName;
        this.albumPhotoCount = albumPhotoCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout's root is a merge: its views are added straight to [parent]. */
    @NonNull
    public static ItemSelectAlbumBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.item_select_album, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemSelectAlbumBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that was not found.
        int id;
        // A break from this block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.select_album_image;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.select_album_name;
            ZTextView albumName = ViewBindings.findChildViewById(rootView, id);
            if (albumName == null) {
                break missingId;
            }

            id = R.id.select_album_count;
            ZTextView albumPhotoCount = ViewBindings.findChildViewById(rootView, id);
            if (albumPhotoCount == null) {
                break missingId;
            }

            return new ItemSelectAlbumBinding(rootView, imageView, albumName, albumPhotoCount);
        }
        // getResourceName gives the id's full name, in the form package:id/select_album_name, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
