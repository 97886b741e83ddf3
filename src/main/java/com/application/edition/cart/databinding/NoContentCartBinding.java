/*
 * Binds the no_content_cart layout: inflate creates it, and bind requires its no-content view and
 * recycler view by id, throwing on the first one missing. Unlike the other bindings, the
 * constructor does no lookups of its own.
 */
package com.application.edition.cart.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public final class NoContentCartBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    public NoContentCartBinding(@NonNull CoordinatorLayout rootView, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root typed as View, so callers needing CoordinatorLayout use the rootView
        // field.
        return this.rootView;
    }

    @NonNull
    public static NoContentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoContentCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only lends layout params; a true attachToParent with a null
        // parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.no_content_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoContentCartBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup; breaking out leaves it at the missing view's id for the
        // error message.
        missingId: {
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

            // Throws ClassCastException when the root is not a CoordinatorLayout.
            return new NoContentCartBinding((CoordinatorLayout) rootView, noContentView, recyclerView);
        }
        // getResourceName gives the package-qualified name, for instance ending in
        // id/no_content_view when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
