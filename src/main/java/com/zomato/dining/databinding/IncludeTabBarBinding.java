/*
 * Inflates a layout whose binding exposes only its FrameLayout root and has no child lookups.
 * inflate, bind and getRoot are the whole API, and instances come only from them.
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
 * Binding of the tab bar include, a plain container the page fills with its tabs.
 */
public final class IncludeTabBarBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Private, so inflate and bind are the only ways to obtain an instance.
     */
    private IncludeTabBarBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTabBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTabBarBinding bind(@NonNull View rootView) {
        // No null check and no lookups: the root is cast and wrapped directly. A null root yields
        // a binding whose root is null, and a root of another class throws ClassCastException.
        return new IncludeTabBarBinding((FrameLayout) rootView);
    }
}
