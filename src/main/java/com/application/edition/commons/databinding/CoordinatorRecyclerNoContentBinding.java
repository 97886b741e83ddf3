/*
 * View binding for a CoordinatorLayout screen with a recycler view, a no-content view and an
 * action button. bind checks five required children in order and constructs the binding. The
 * constructor adds one optional button found by id. inflate inflates the layout, optionally
 * attaches it to a parent, and binds the result. A missing required child makes bind throw a
 * NullPointerException naming that id.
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
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class CoordinatorRecyclerNoContentBinding implements ViewBinding {
    @NonNull
    public final ZButtonWithLoader actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final NoContentView noContentView;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Looked up in the constructor rather than required by bind; it holds null when R.id.button is
     * not found under the root.
     */
    @NonNull
    public final ZButton button;

    /**
     * The five views arrive already checked by bind; only button is resolved here.
     */
    public CoordinatorRecyclerNoContentBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout frameContainer, @NonNull ZButtonWithLoader actionButton, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.actionButton = actionButton;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.button = ViewBindings.findChildViewById(this.rootView, R.id.button);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CoordinatorRecyclerNoContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorRecyclerNoContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, when one is given, but the view is added only by the
        // explicit addView.
        View root = inflater.inflate(R.layout.coordinator_recycler_no_content, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorRecyclerNoContentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing child, and id still holds that child's id when control
        // leaves the block.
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

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // ClassCastException is thrown if the root is not a CoordinatorLayout.
            return new CoordinatorRecyclerNoContentBinding((CoordinatorLayout) rootView, frameContainer, actionButton, noContentView, recyclerView, contentLayout);
        }
        // The failing id's resource name is appended to the message; for example, a missing
        // recycler view reports R.id.recycler_view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
