/*
 * Inflates the grid layout and keeps typed references to its LinearLayout root and the
 * RecyclerView under it. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks the RecyclerView up by id and returns a binding only when it was found; otherwise it
 * throws, naming the missing id.
 */
package com.zomato.dining.databinding;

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

/**
 * Views of one gallery tab's photo grid, under the name ZGalleryGridFragment reads.
 */
public final class FragmentZGalleryGridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView gridRecyclerview;

    public FragmentZGalleryGridBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView gridRecyclerview) {
        this.rootView = rootView;
        this.gridRecyclerview = gridRecyclerview;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_z_gallery_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZGalleryGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.grid_recyclerview;
            RecyclerView gridRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (gridRecyclerview == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new FragmentZGalleryGridBinding((LinearLayout) rootView, gridRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
