/*
 * View binding for a layout whose only bound view is its CoordinatorLayout root, which getRoot
 * returns.
 */
package com.zomato.reviewsFeed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorLayoutBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    public CoordinatorLayoutBinding(
        @NonNull CoordinatorLayout rootView
       ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** Binds a layout whose root is the coordinator layout itself. */
    @NonNull
    public static CoordinatorLayoutBinding bind(@NonNull View rootView) {
        // Checks for null at runtime as well, since the NonNull annotation alone doesn't stop a
        // null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not a CoordinatorLayout.
        return new CoordinatorLayoutBinding((CoordinatorLayout) rootView);
    }
}
