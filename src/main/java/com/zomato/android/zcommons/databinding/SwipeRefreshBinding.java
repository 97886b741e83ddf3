/*
 * View binding for the fragment_home_list_generic_header layout, whose root is a
 * SwipeRefreshLayout. bind requires seven child views, throws NullPointerException naming the
 * first missing id, and passes them to the constructor. The constructor then finds six more views
 * by itself with no check, so each of those fields is null when the layout lacks its id. inflate
 * inflates unattached, adds the root to parent when asked, then binds.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.utils.SwipeRefreshLayout;
import android.widget.FrameLayout;

public final class SwipeRefreshBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ZIconFontTextView backButton;
    @NonNull
    public final ZButton button;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout innerSwipeRefreshLayout;
    /**
     * Root of the layout; getRoot returns it and the constructor searches under it.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    /**
     * This field and the five after it are filled by the constructor's unchecked lookups, not by
     * bind.
     */
    @NonNull
    public final View bottomButton;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ZIconFontTextView iconText;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final FrameLayout refreshLayout;
    @NonNull
    public final View topDivider;

    /**
     * Parameters are positional and ordered unlike the fields, so bind's call must keep this
     * order; rootView must be the root so the lookups below search the right tree.
     */
    public SwipeRefreshBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ZButton button, @NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayout, @NonNull ZIconFontTextView backButton, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull SwipeRefreshLayout innerSwipeRefreshLayout) {
        // Assigned before the lookups below, which search from this field.
        this.rootView = rootView;
        this.button = button;
        this.appBarLayout = appBarLayout;
        this.linearLayout = linearLayout;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.innerSwipeRefreshLayout = innerSwipeRefreshLayout;
        this.rootLayout = rootLayout;
        // findChildViewById is generic, so each result takes the field's type; a view of another
        // type under one of these ids throws ClassCastException in the constructor.
        this.bottomButton = ViewBindings.findChildViewById(this.rootView, R.id.bottom_button);
        this.bottomDivider = ViewBindings.findChildViewById(this.rootView, R.id.bottom_divider);
        this.iconText = ViewBindings.findChildViewById(this.rootView, R.id.icon_text);
        this.listContainer = ViewBindings.findChildViewById(this.rootView, R.id.list_container);
        this.refreshLayout = ViewBindings.findChildViewById(this.rootView, R.id.refresh_layout);
        this.topDivider = ViewBindings.findChildViewById(this.rootView, R.id.top_divider);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added by addView rather than by the inflater, so bind gets the layout root
        // even when attaching; a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.fragment_home_list_generic_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeRefreshBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the message after it can name the id whose lookup
        // failed.
        int id;
        missingId: {
            // Lookups run in this order and the first null breaks out, so the error names only the
            // first missing view.
            id = R.id.button;
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.root_layout;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.back_button;
            ZIconFontTextView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Looked up as ZTouchInterceptRecyclerView, so a plain RecyclerView under
            // recycler_view throws ClassCastException.
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.inner_swipe_refresh_layout;
            SwipeRefreshLayout innerSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerSwipeRefreshLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout root is not this
            // SwipeRefreshLayout type.
            return new SwipeRefreshBinding((SwipeRefreshLayout) rootView, button, rootLayout, appBarLayout, linearLayout, backButton, recyclerView, innerSwipeRefreshLayout);
        }
        // id holds the failed lookup's id, turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
