/*
 * Wraps the cart layout's CoordinatorLayout root and five child views that must all be present,
 * looked up by id and kept in final public fields. Both inflate overloads end in bind, so every
 * instance passes the same lookup. bind checks the ids in a fixed order and, at the first one
 * absent, throws a NullPointerException carrying that id's resource name. The three-argument
 * inflate never lets the inflater attach the root, and adds it to the parent itself only when
 * attachToParent is true.
 */
package com.application.edition.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.snippets.GenericCartButton;

/**
 * Views of the edition cart screen that GenericCartFragment reads: the cart list, the no-content view, and the
 * bottom container holding the cart button. The header and toolbar containers that DetailsInsetsBinding binds
 * on the same root are in the layout too.
 */
public final class FragmentGenericCartBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot. bind casts the inflated root to CoordinatorLayout,
     * so a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final GenericCartButton genericCartButton;

    @NonNull
    public final SingleSnippetLayout headerContainer;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * Stores the views as given, without checks; bind only calls it after every lookup has
     * returned non-null.
     */
    public FragmentGenericCartBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout bottomContainer,
        @NonNull GenericCartButton genericCartButton,
        @NonNull SingleSnippetLayout headerContainer,
        @NonNull NoContentView ncv,
        @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.genericCartButton = genericCartButton;
        this.headerContainer = headerContainer;
        this.ncv = ncv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenericCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root comes back
        // detached and the inflater has no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenericCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build the root's layout params from the
        // parent without adding it, so the attach step below decides alone.
        View root = inflater.inflate(R.layout.fragment_generic_cart, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenericCartBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was missing.
        int id;
        // Any null lookup breaks out of this block to the throw below; only a run where all five
        // are found reaches the return.
        missingId: {
            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.generic_cart_button;
            GenericCartButton genericCartButton = ViewBindings.findChildViewById(rootView, id);
            if (genericCartButton == null) {
                break missingId;
            }

            id = R.id.header_container;
            SingleSnippetLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.ncv;
            NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
            if (ncv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentGenericCartBinding((CoordinatorLayout) rootView, bottomContainer, genericCartButton, headerContainer, ncv, recyclerView);
        }
        // Turns the id into its full name, of the form package:id/entry; with recycler_view absent
        // the message ends in id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
