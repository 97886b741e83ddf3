/*
 * View binding for see_all_fragment. inflate builds the layout and passes its root to bind. bind
 * looks up each required child by id, in a fixed order, and wraps them with the root; it stops at
 * the first missing view and throws. All views are set once in the private constructor and never
 * change.
 */
package com.zomato.restaurantkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * View binding of see_all_fragment: the restaurant's name, address and item title above the
 * "see all" list.
 */
public final class SeeAllFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZTextView restaurantAddress;
    @NonNull
    public final ZTextView restaurantItemTitle;
    @NonNull
    public final ZTextView restaurantName;
    @NonNull
    public final RecyclerView seeAllRecyclerView;

    private SeeAllFragmentBinding(@NonNull LinearLayout rootView, @NonNull ZTextView restaurantAddress,
        @NonNull ZTextView restaurantItemTitle, @NonNull ZTextView restaurantName,
        @NonNull RecyclerView seeAllRecyclerView) {
        this.rootView = rootView;
        this.restaurantAddress = restaurantAddress;
        this.restaurantItemTitle = restaurantItemTitle;
        this.restaurantName = restaurantName;
        this.seeAllRecyclerView = seeAllRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so bind gets the layout's own root rather than
        // the parent. When attachToParent is true the root is added by hand, so parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.see_all_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeeAllFragmentBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up. The exception after the labelled block uses it to
        // name the view that was not found.
        int id;
        missingId: {
            id = R.id.restaurantAddress;
            ZTextView restaurantAddress = ViewBindings.findChildViewById(rootView, id);
            if (restaurantAddress == null) {
                break missingId;
            }

            id = R.id.restaurantItemTitle;
            ZTextView restaurantItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (restaurantItemTitle == null) {
                break missingId;
            }

            // For example, if restaurantName is absent, the block breaks here with id still equal
            // to R.id.restaurantName. The message then names that view, not the two that were
            // found.
            id = R.id.restaurantName;
            ZTextView restaurantName = ViewBindings.findChildViewById(rootView, id);
            if (restaurantName == null) {
                break missingId;
            }

            id = R.id.seeAllRecyclerView;
            RecyclerView seeAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (seeAllRecyclerView == null) {
                break missingId;
            }

            // Reached only when all four children exist. The root is cast to LinearLayout, which
            // is what getRoot returns.
            return new SeeAllFragmentBinding((LinearLayout) rootView, restaurantAddress,
                restaurantItemTitle, restaurantName, seeAllRecyclerView);
        }
        // getResourceName gives the id's full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
