/*
 * Checks that a layout has image and title children and wraps its LinearLayout root; the found
 * children are not stored, so only the root is exposed.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

@SuppressWarnings("unused")
public final class ImageTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Public with no checks; only bind confirms the two children exist.
     */
    public ImageTitleBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTitleBinding bind(@NonNull final View view) {
        int id;
        missingId: {
            // id names the lookup in progress, so an absent image is reported before title is
            // looked up.
            id = R.id.image;
            ZRoundedImageView image = ViewBindings.findChildViewById(view, R.id.image);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(view, R.id.title);
            if (title == null) {
                break missingId;
            }
            // A root of a class other than LinearLayout throws ClassCastException here, after both
            // checks pass.
            return new ImageTitleBinding((LinearLayout) view);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
