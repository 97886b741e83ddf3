/*
 * View binding for the app bar snippet layout. bind looks up eight required children under a
 * CoordinatorLayout root by id and passes them to the constructor. The constructor also looks up
 * three more ids, which bind does not require. inflate builds the layout and then calls bind, and
 * getRoot returns the coordinator. If any required child is missing, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

public final class AppBarSnippetLayoutBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SingleSnippetLayout bottomSnippet;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ZRoundedImageView imageView;
    @NonNull
    public final NoContentView noContentView;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final SingleSnippetLayout topSnippet;
    @NonNull
    public final DTVideoRecyclerView videoRecyclerView;

    /**
     * Filled in the constructor, not by bind; findChildViewById returns null for an id that is not
     * found under the root, and then the field holds null.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View headerView;

    /**
     * Receives the root plus the eight views that bind has already checked; the three extra fields
     * are resolved here from the root.
     */
    public AppBarSnippetLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ZRoundedImageView imageView, @NonNull View dividerView, @NonNull SingleSnippetLayout topSnippet, @NonNull NoContentView noContentView, @NonNull DTVideoRecyclerView videoRecyclerView, @NonNull LinearLayout contentLayout, @NonNull SingleSnippetLayout bottomSnippet) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.topSnippet = topSnippet;
        this.noContentView = noContentView;
        this.videoRecyclerView = videoRecyclerView;
        this.contentLayout = contentLayout;
        this.bottomSnippet = bottomSnippet;
        // Uses the same id as appBar, so when built through bind both fields refer to the same
        // view.
        this.appBarLayout = ViewBindings.findChildViewById(this.rootView, R.id.app_bar_layout);
        this.container = ViewBindings.findChildViewById(this.rootView, R.id.container);
        this.headerView = ViewBindings.findChildViewById(this.rootView, R.id.header_view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppBarSnippetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarSnippetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching; attaching happens by hand below, only when asked.
        View root = inflater.inflate(R.layout.app_bar_snippet_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with a null parent this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarSnippetLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id at the first child not
        // found; the checks run in the order listed and stop at the first failure.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.image_view;
            ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.top_snippet;
            SingleSnippetLayout topSnippet = ViewBindings.findChildViewById(rootView, id);
            if (topSnippet == null) {
                break missingId;
            }
            id = R.id.no_content_view;
            NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
            if (noContentView == null) {
                break missingId;
            }
            id = R.id.video_recycler_view;
            DTVideoRecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videoRecyclerView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.bottom_snippet;
            SingleSnippetLayout bottomSnippet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSnippet == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new AppBarSnippetLayoutBinding((CoordinatorLayout) rootView, appBar, imageView,
                    dividerView, topSnippet, noContentView, videoRecyclerView, contentLayout,
                    bottomSnippet);
        }
        // getResourceName turns the numeric id into its resource name for the message; for
        // example, a missing top snippet reports the name of R.id.top_snippet.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
