/*
 * Binds the views of the crystal_fragment layout. inflate creates the layout and hands it to bind,
 * which requires five views by id and throws on the first one missing; the constructor then looks
 * up three more views that are not checked. getRoot returns the CoordinatorLayout root with its
 * concrete type.
 */
package com.application.edition.cart.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import android.widget.FrameLayout;

public final class CrystalFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final NoContentView noContentView;

    @NonNull
    public final ZButtonWithLoader primaryButton;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    @NonNull
    public final ZButtonWithLoader secondaryButton;

    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NoContentView ncv;

    public CrystalFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout footer, @NonNull ZButtonWithLoader primaryButton, @NonNull ZButtonWithLoader secondaryButton, @NonNull NoContentView noContentView, @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.footer = footer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        // Unlike the five required views these three are not checked, so a layout without one of
        // these ids leaves that field null.
        this.bottomContainer = ViewBindings.findChildViewById(this.rootView, R.id.bottom_container);
        this.container = ViewBindings.findChildViewById(this.rootView, R.id.container);
        this.ncv = ViewBindings.findChildViewById(this.rootView, R.id.ncv);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final CoordinatorLayout getRoot() {
        // Covariant return: callers get the CoordinatorLayout without a cast.
        return this.rootView;
    }

    @NonNull
    public static CrystalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrystalFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent, when given, only supplies layout params,
        // and attaching is done by addView below; with attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.crystal_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrystalFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call; id always holds
        // the last id tried, which is the missing one when the block is left.
        missingId: {
            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.primary_button;
            ZButtonWithLoader primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            ZButtonWithLoader secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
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

            // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
            return new CrystalFragmentBinding((CoordinatorLayout) rootView, footer, primaryButton, secondaryButton, noContentView, recyclerView);
        }
        // Example: if recycler_view is absent, id equals R.id.recycler_view and the message ends
        // with its package-qualified resource name, of the form package:id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
