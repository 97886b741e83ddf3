/*
 * Wraps a view whose layout root is a LinearLayout and binds no children; bind checks for null and
 * casts.
 */
package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public SimpleLinearBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** Binds a layout whose root is the linear layout itself. */
    @NonNull
    public static SimpleLinearBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView; any view that is not
        // a LinearLayout throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleLinearBinding((LinearLayout) rootView);
    }
}
