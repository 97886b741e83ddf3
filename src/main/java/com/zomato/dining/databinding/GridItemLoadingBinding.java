/*
 * Inflates a layout whose binding keeps only its FrameLayout root and has no views found by id.
 * bind therefore checks nothing inside the tree; it only checks and casts the root.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.district.R;

/**
 * Views of the gallery grid's loading cell, a progress indicator alone.
 */
public final class GridItemLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public GridItemLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemLoadingBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message rootView. Without this check, a null root
        // would pass the cast and reach the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails this cast with ClassCastException.
        return new GridItemLoadingBinding((FrameLayout) rootView);
    }
}
