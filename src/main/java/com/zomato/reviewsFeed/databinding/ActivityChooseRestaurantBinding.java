/*
 * Binds the restaurant picker's layout: inflate reads R.layout.activity_choose_restaurant, and
 * bind finds three views under the root: the search field (loaderButton), the restaurant list
 * (contentView) and the no-results line (emptyView). A binding is built only when all three are
 * found, so its fields are never null; otherwise bind throws and names the first id it could not
 * find.
 */
package com.zomato.reviewsFeed.databinding;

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
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ActivityChooseRestaurantBinding implements ViewBinding {

    /**
     * The inflated root, which getRoot returns; bind casts it to LinearLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView contentView;

    @NonNull
    public final ZTextView emptyView;

    @NonNull
    public final ZEditTextFinal loaderButton;

    private ActivityChooseRestaurantBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentView, @NonNull ZTextView emptyView, @NonNull ZEditTextFinal loaderButton) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.loaderButton = loaderButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind always receives the
        // inflated view itself; when attachToParent is true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_choose_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseRestaurantBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves the failing id in id; with
        // content_view and empty_view present but no loader_button, the message names
        // loader_button and no binding is returned.
        missingId: {
            id = R.id.content_view;
            RecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.empty_view;
            ZTextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.loader_button;
            ZEditTextFinal loaderButton = ViewBindings.findChildViewById(rootView, id);
            if (loaderButton == null) {
                break missingId;
            }
            return new ActivityChooseRestaurantBinding((LinearLayout) rootView, contentView, emptyView, loaderButton);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
