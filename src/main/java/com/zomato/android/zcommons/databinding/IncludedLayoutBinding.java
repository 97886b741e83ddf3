/*
 * Binds the included_layout tree by holding only its FrameLayout root. inflate builds the tree,
 * optionally attaches it to a parent and hands it to bind.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.district.R;

/** View binding of res/layout/included_layout.xml: a bare FrameLayout container, no child ids. */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private IncludedLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent throws at addView below.
        View root = inflater.inflate(R.layout.included_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so a Java caller can still pass null. A null root fails
        // here with the message rootView instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedLayoutBinding((FrameLayout) rootView);
    }
}
