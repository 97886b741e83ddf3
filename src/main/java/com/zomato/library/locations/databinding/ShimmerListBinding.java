/*
 * Binds the shimmer_list layout. bind requires seven children in order and throws a
 * NullPointerException naming the first missing id. Otherwise bind passes them, with the root cast
 * to ConstraintLayout, to the constructor, which also fills five more fields by calling
 * findViewById on the root. The inflate overloads build the tree and delegate to bind.
 */
package com.zomato.library.locations.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;

public final class ShimmerListBinding implements ViewBinding {

    /** Found by id in the inflated layout. */
    @NonNull
    public final FrameLayout bottomSheetContainer;

    /** Found by id in the inflated layout. */
    @NonNull
    public final RecyclerView recyclerView;

    /** Found by id in the inflated layout. */
    @NonNull
    public final LinearLayout emptyStateLayout;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZIconFontTextView closeButton;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZButton btnSaveAddress;
    /**
     * Root from bind's argument; the constructor's five extra lookups search from here.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ZButton actionButton;
    @NonNull
    public final ZIconFontTextView icon;
    /**
     * Required under shimmer_recycler_view; the separate recyclerView field comes from the
     * constructor's recycler_view lookup.
     */
    @NonNull
    public final RecyclerView shimmerRecyclerView;
    /**
     * Required ConstraintLayout under empty_layout; emptyStateLayout is a different LinearLayout
     * looked up under empty_state_layout.
     */
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ShimmerView shimmerView;
    @NonNull
    public final ZTextView title;

    /**
     * Stores the seven bind-verified values, then resolves the other five fields;
     * View.findViewById matches rootView too and yields null when an id is absent.
     */
    public ShimmerListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ZButton actionButton, @NonNull ZIconFontTextView icon, @NonNull RecyclerView shimmerRecyclerView, @NonNull ConstraintLayout emptyLayout, @NonNull ShimmerView shimmerView, @NonNull ZTextView title) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.icon = icon;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.emptyLayout = emptyLayout;
        this.shimmerView = shimmerView;
        this.title = title;
        this.bottomSheetContainer = rootView.findViewById(R.id.bottom_sheet_container);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.emptyStateLayout = rootView.findViewById(R.id.empty_state_layout);
        this.closeButton = rootView.findViewById(R.id.close_button);
        this.btnSaveAddress = rootView.findViewById(R.id.btn_save_address);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached: no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerListBinding bind(@NonNull View rootView) {
        // Declared outside the block so the throw can report which id failed.
        int id;
        missingId: {
            id = R.id.content_layout;
            // Searches rootView's descendants only; a null result stops binding, and a view of
            // another class throws ClassCastException at the assignment.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.action_button;
            ZButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ZIconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.shimmer_recycler_view;
            RecyclerView shimmerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRecyclerView == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_view;
            ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if shimmer_list's root is not a
            // ConstraintLayout.
            return new ShimmerListBinding((ConstraintLayout) rootView, contentLayout, actionButton, icon, shimmerRecyclerView, emptyLayout, shimmerView, title);
        }
        // Example: when content_layout is found but action_button is not, the message names
        // action_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
