/*
 * Inflates the photo page layout and holds typed references to its FrameLayout root and seven
 * views under it: two icon-font chevrons, a counter row and its text, a detail text, a ViewPager2
 * and a thumbnail RecyclerView. inflate creates the tree and defers to bind. bind looks the seven
 * up one by one in a fixed order and builds the binding only after every lookup has succeeded. The
 * fields are final and set once, so a binding keeps pointing at the views of the tree it was bound
 * to and never searches again.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of the gallery's full-screen photo page, under the names ZPhotoFragment reads: the photo pager,
 * the chevrons either side, the date label, the counter and the thumbnail strip.
 */
public final class FragmentZPhotoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ZIconFontTextView chevronLeft;

    @NonNull
    public final ZIconFontTextView chevronRight;

    @NonNull
    public final LinearLayout counterLayout;

    @NonNull
    public final ZTextView counterText;

    @NonNull
    public final StaticTextView imageDetailText;

    @NonNull
    public final ViewPager2 photosViewpager;

    @NonNull
    public final RecyclerView thumbnailRecyclerView;

    public FragmentZPhotoBinding(@NonNull FrameLayout rootView,
        @NonNull ZIconFontTextView chevronLeft,
        @NonNull ZIconFontTextView chevronRight,
        @NonNull LinearLayout counterLayout,
        @NonNull ZTextView counterText,
        @NonNull StaticTextView imageDetailText,
        @NonNull ViewPager2 photosViewpager,
        @NonNull RecyclerView thumbnailRecyclerView) {
        this.rootView = rootView;
        this.chevronLeft = chevronLeft;
        this.chevronRight = chevronRight;
        this.counterLayout = counterLayout;
        this.counterText = counterText;
        this.imageDetailText = imageDetailText;
        this.photosViewpager = photosViewpager;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_width and layout_height can be turned
        // into layout parameters of the parent's type. Attaching is left to addView below, which
        // throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.fragment_z_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZPhotoBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed and the code after the block can name it.
        int id;
        // Lookups run in the order below and stop at the first null. If both chevrons were absent,
        // only chevron_left would be reported.
        missingId: {
            id = R.id.chevron_left;
            // findChildViewById returns a generic type, so a view with this id but of another
            // class fails with ClassCastException at this assignment rather than returning null.
            ZIconFontTextView chevronLeft = ViewBindings.findChildViewById(rootView, id);
            if (chevronLeft == null) {
                break missingId;
            }

            id = R.id.chevron_right;
            ZIconFontTextView chevronRight = ViewBindings.findChildViewById(rootView, id);
            if (chevronRight == null) {
                break missingId;
            }

            id = R.id.counter_layout;
            LinearLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
            if (counterLayout == null) {
                break missingId;
            }

            id = R.id.counter_text;
            ZTextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.image_detail_text;
            StaticTextView imageDetailText = ViewBindings.findChildViewById(rootView, id);
            if (imageDetailText == null) {
                break missingId;
            }

            id = R.id.photos_viewpager;
            ViewPager2 photosViewpager = ViewBindings.findChildViewById(rootView, id);
            if (photosViewpager == null) {
                break missingId;
            }

            id = R.id.thumbnail_recycler_view;
            RecyclerView thumbnailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailRecyclerView == null) {
                break missingId;
            }

            return new FragmentZPhotoBinding((FrameLayout) rootView, chevronLeft, chevronRight, counterLayout, counterText, imageDetailText, photosViewpager, thumbnailRecyclerView);
        }
        // getResourceName turns the int id back into its resource name for the message, so a
        // missing pager gives a message ending in id/photos_viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
