/*
 * View binding for a generic details screen rooted at a CoordinatorLayout. bind requires a frame
 * container, an action button, a no-content view, a video recycler view and a content layout,
 * checked in that order. The constructor also looks up a container and a recycler view by id
 * without requiring them. inflate inflates the layout and binds it. A missing required child makes
 * bind throw a NullPointerException naming that id.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class GenericDetailsBinding implements ViewBinding {
    @NonNull
    public final ZButtonWithLoader actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final NoContentView noContentView;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final DTVideoRecyclerView videoRecyclerView;

    /**
     * These two are found in the constructor; the ids are R.id.container and R.id.recycler_view,
     * and a field holds null when its id is not found under the root.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * The five required views come in from bind; the two extra fields are resolved from rootView
     * here.
     */
    public GenericDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout frameContainer, @NonNull ZButtonWithLoader actionButton, @NonNull NoContentView noContentView, @NonNull DTVideoRecyclerView videoRecyclerView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        this.noContentView = noContentView;
        this.videoRecyclerView = videoRecyclerView;
        this.contentLayout = contentLayout;
        this.container = ViewBindings.findChildViewById(this.rootView, R.id.container);
        // This lookup is separate from videoRecyclerView, which bind finds under
        // R.id.video_recycler_view.
        this.recyclerView = ViewBindings.findChildViewById(this.rootView, R.id.recycler_view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GenericDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the root with no parent, so it is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false uses it only for layout params; the root is added by hand if
        // requested.
        View root = inflater.inflate(R.layout.generic_details, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericDetailsBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the id of the first required child that was not found; no
        // later lookups run.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.action_button;
            ZButtonWithLoader actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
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

            // Requires a CoordinatorLayout root, or ClassCastException is thrown.
            return new GenericDetailsBinding((CoordinatorLayout) rootView, frameContainer, actionButton, noContentView, videoRecyclerView, contentLayout);
        }
        // getResourceName provides the readable name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
