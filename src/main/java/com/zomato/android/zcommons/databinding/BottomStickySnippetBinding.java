/*
 * Wraps the bottom_sticky_snippet layout. Its root FrameLayout is the only view bound, because
 * bind looks up no child ids.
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

/** Views of the bottom_sticky_snippet layout. */
public final class BottomStickySnippetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private BottomStickySnippetBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomStickySnippetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomStickySnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens separately below, so
        // bind gets the layout's own root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sticky_snippet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomStickySnippetBinding bind(@NonNull View rootView) {
        // Never throws for a missing child, since none is required. It fails only on the cast, if
        // rootView is not a FrameLayout.
        return new BottomStickySnippetBinding((FrameLayout) rootView);
    }
}
