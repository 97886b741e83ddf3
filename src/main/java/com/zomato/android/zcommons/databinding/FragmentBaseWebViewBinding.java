/*
 * Binds the fragment_base_web_view layout: its FrameLayout root, a ConstraintLayout container, the
 * web view and a BaseNitroOverlay. bind looks up the three children in that order and throws a
 * NullPointerException naming the first id it cannot find, so a built binding never holds a null
 * view. inflate only inflates, attaches when asked and then delegates to bind.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.android.zcommons.webview.views.ZomatoWebView;

/** Views of the web view page (fragment_base_web_view): the web view, its container and the loading overlay. */
public final class FragmentBaseWebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout containerRoot;

    @NonNull
    public final ZomatoWebView zomatoWebView;

    @NonNull
    public final BaseNitroOverlay nitroOverlay;

    private FragmentBaseWebViewBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout containerRoot,
            @NonNull ZomatoWebView zomatoWebView,
            @NonNull BaseNitroOverlay nitroOverlay) {
        this.rootView = rootView;
        this.containerRoot = containerRoot;
        this.zomatoWebView = zomatoWebView;
        this.nitroOverlay = nitroOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root and not parent. The
        // parent only supplies layout params, and attaching is done below when asked.
        View root = inflater.inflate(R.layout.fragment_base_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseWebViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a failed lookup breaks out of this block, leaving id
        // on the missing view. For example, if zomato_web_view is absent, the message names
        // zomato_web_view and nitro_overlay is never searched.
        missingId: {
            id = R.id.container_root;
            ConstraintLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
            if (containerRoot == null) {
                break missingId;
            }

            id = R.id.zomato_web_view;
            ZomatoWebView zomatoWebView = ViewBindings.findChildViewById(rootView, id);
            if (zomatoWebView == null) {
                break missingId;
            }

            id = R.id.nitro_overlay;
            BaseNitroOverlay nitroOverlay = ViewBindings.findChildViewById(rootView, id);
            if (nitroOverlay == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. A root that is not a
            // FrameLayout throws a ClassCastException here.
            return new FragmentBaseWebViewBinding((FrameLayout) rootView, containerRoot, zomatoWebView, nitroOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
