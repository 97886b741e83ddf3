/*
 * Binds the location search activity's layout to typed fields, so callers reach each of its
 * sixteen frame containers without their own lookups. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated root to bind; both paths end in
 * bind, which looks up every container by id inside that root and then passes them all to the
 * constructor. Every container is required. If any one is absent, bind throws before a binding
 * exists, so a half-filled binding is never returned. Once built, the binding only holds
 * references and keeps no other state.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

/**
 * Containers of the location search activity, under the names LocationSearchActivity and its
 * observers read: the header, the search, map, details and address-form fragments, and the banner,
 * pin and bottom sheet overlays.
 */
public final class ActivityLocationSearchBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind casts the view it is given to this
     * type, so a root of any other class fails with a cast error.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout addAddressContainer;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout bottomSheetContainer;

    @NonNull
    public final FrameLayout changeLocationContainer;

    @NonNull
    public final FrameLayout containerRoot;

    @NonNull
    public final FrameLayout detailsContainer;

    @NonNull
    public final FrameLayout fragmentsRoot;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final FrameLayout locationContainer;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final FrameLayout maplessSaveAddressContainer;

    @NonNull
    public final FrameLayout pinContainer;

    @NonNull
    public final FrameLayout saveAddressContainer;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final FrameLayout selectLocationContainer;

    /**
     * Only stores the views it is given and checks nothing itself; bind does the null checks
     * before it calls this.
     */
    public ActivityLocationSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addAddressContainer, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bottomSheetContainer, @NonNull FrameLayout changeLocationContainer, @NonNull FrameLayout containerRoot, @NonNull FrameLayout detailsContainer, @NonNull FrameLayout fragmentsRoot, @NonNull FrameLayout headerContainer, @NonNull FrameLayout locationContainer, @NonNull FrameLayout mapContainer, @NonNull FrameLayout maplessSaveAddressContainer, @NonNull FrameLayout pinContainer, @NonNull FrameLayout saveAddressContainer, @NonNull FrameLayout searchContainer, @NonNull FrameLayout selectLocationContainer) {
        this.rootView = rootView;
        this.addAddressContainer = addAddressContainer;
        this.bannerContainer = bannerContainer;
        this.bottomSheetContainer = bottomSheetContainer;
        this.changeLocationContainer = changeLocationContainer;
        this.containerRoot = containerRoot;
        this.detailsContainer = detailsContainer;
        this.fragmentsRoot = fragmentsRoot;
        this.headerContainer = headerContainer;
        this.locationContainer = locationContainer;
        this.mapContainer = mapContainer;
        this.maplessSaveAddressContainer = maplessSaveAddressContainer;
        this.pinContainer = pinContainer;
        this.saveAddressContainer = saveAddressContainer;
        this.searchContainer = searchContainer;
        this.selectLocationContainer = selectLocationContainer;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the inflater can build layout params that suit it;
        // attaching is left to the step below, so this call returns the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_location_search, parent, false);
        // Adding the root by hand keeps the value passed to bind as the inflated layout root
        // whether or not it is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a failed lookup it still names the
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, so control
        // reaches the throw below; the checks run in field order, and the first missing id is the
        // one reported.
        missingId: {
            // Lookups search the views under the given root, so an id used in some other layout
            // does not clash with these.
            id = R.id.add_address_container;
            FrameLayout addAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addAddressContainer == null) {
                break missingId;
            }

            id = R.id.banner_container;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_container;
            FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.change_location_container;
            FrameLayout changeLocationContainer = ViewBindings.findChildViewById(rootView, id);
            if (changeLocationContainer == null) {
                break missingId;
            }

            id = R.id.container_root;
            FrameLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
            if (containerRoot == null) {
                break missingId;
            }

            id = R.id.details_container;
            FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.fragments_root;
            FrameLayout fragmentsRoot = ViewBindings.findChildViewById(rootView, id);
            if (fragmentsRoot == null) {
                break missingId;
            }

            id = R.id.header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.location_container;
            FrameLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationContainer == null) {
                break missingId;
            }

            id = R.id.map_container;
            FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.mapless_save_address_container;
            FrameLayout maplessSaveAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (maplessSaveAddressContainer == null) {
                break missingId;
            }

            id = R.id.pin_container;
            FrameLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
            if (pinContainer == null) {
                break missingId;
            }

            id = R.id.save_address_container;
            FrameLayout saveAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (saveAddressContainer == null) {
                break missingId;
            }

            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.select_location_container;
            FrameLayout selectLocationContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectLocationContainer == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups above found their view.
            return new ActivityLocationSearchBinding((FrameLayout) rootView, addAddressContainer, bannerContainer, bottomSheetContainer, changeLocationContainer, containerRoot, detailsContainer, fragmentsRoot, headerContainer, locationContainer, mapContainer, maplessSaveAddressContainer, pinContainer, saveAddressContainer, searchContainer, selectLocationContainer);
        }
        // Turns the numeric id into its resource name, so the message names the view, for example
        // the select location container when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
