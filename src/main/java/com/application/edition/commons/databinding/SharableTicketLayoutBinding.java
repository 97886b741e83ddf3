/*
 * Gives typed access to the shareable ticket layout's views: inflate turns the layout into views
 * and passes the root to bind, which looks up the bottom image, bottom title and list by id and
 * throws if any is absent. The binding holds references only; filling and drawing the views are up
 * to callers.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of the ticket image that is drawn off screen for sharing: the ticket snippets, then a bottom title
 * and image.
 */
public final class SharableTicketLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZRoundedImageView bottomImage;

    @NonNull
    public final StaticTextView bottomTitle;

    @NonNull
    public final RecyclerView recyclerView;

    public SharableTicketLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull ZRoundedImageView bottomImage,
        @NonNull StaticTextView bottomTitle,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomImage = bottomImage;
        this.bottomTitle = bottomTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharableTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no parent layout params are built for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharableTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so inflate returns the layout's own top view rather than the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.sharable_ticket_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharableTicketLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on break it holds the missing view's id for the
        // message below.
        missingId: {
            id = R.id.bottom_image;
            ZRoundedImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = R.id.bottom_title;
            StaticTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting to LinearLayout requires the layout's top view to be one; the public
            // constructor takes the same views directly.
            return new SharableTicketLayoutBinding((LinearLayout) rootView, bottomImage, bottomTitle, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails as NullPointerException at bind time rather than later when a field
        // is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
