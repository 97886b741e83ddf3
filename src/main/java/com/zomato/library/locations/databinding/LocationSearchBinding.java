/*
 * Binds the location_search layout. bind requires eight children, builds a CardItemBinding from
 * the view under tile, and throws naming the first missing id. The constructor then stores them
 * and fills ten further fields with findViewById on the root, including a
 * LocationMapIncludeBinding made from the view under map_include. Because the tile goes through
 * CardItemBinding.bind, a tile lacking any of that card's children throws from there.
 */
package com.zomato.library.locations.databinding;

import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

public final class LocationSearchBinding implements ViewBinding {

    /** Found by id in the inflated layout. */
    @NonNull
    public final FrameLayout container;

    /** Found by id in the inflated layout. */
    @NonNull
    public final VSearchBar searchBar;

    /** Found by id in the inflated layout. */
    @NonNull
    public final CardView locSearchHeaderCardView;

    /** Found by id in the inflated layout. */
    @NonNull
    public final CardView locSearchCardView;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZTextView mapHeader;

    /** Found by id in the inflated layout. */
    @NonNull
    public final LocationMapIncludeBinding mapInclude;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZTextView addressHeader;

    /** Found by id in the inflated layout. */
    @NonNull
    public final RecyclerView rvContent;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZButton bottomButton;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZProgressView bottomButtonProgressView;
    /**
     * Root cast from bind's argument and the starting point of the constructor's own lookups.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ZButton cta;
    @NonNull
    public final ZProgressView progressView;
    /**
     * Plain View: bind checks only that something of any class exists under dummy_search_bar.
     */
    @NonNull
    public final View dummySearchBar;
    @NonNull
    public final ZTextView title;
    /**
     * A nested CardItemBinding whose root, the view under tile, must be a MaterialCardView.
     */
    @NonNull
    public final CardItemBinding tile;
    @NonNull
    public final BaseNitroOverlay overlay;
    /**
     * Typed as ZTouchInterceptRecyclerView, so any other view class under recycler_view fails the
     * cast in bind.
     */
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * Assigns the eight bind-verified values, then runs ten findViewById lookups on rootView;
     * these also match rootView itself and return null for absent ids.
     */
    public LocationSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ZTextView subtitle, @NonNull ZButton cta, @NonNull ZProgressView progressView, @NonNull View dummySearchBar, @NonNull ZTextView title, @NonNull CardItemBinding tile, @NonNull BaseNitroOverlay overlay, @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.cta = cta;
        this.progressView = progressView;
        this.dummySearchBar = dummySearchBar;
        this.title = title;
        this.tile = tile;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.container = rootView.findViewById(R.id.container);
        this.searchBar = rootView.findViewById(R.id.search_bar);
        this.locSearchHeaderCardView = rootView.findViewById(R.id.loc_search_header_card_view);
        this.locSearchCardView = rootView.findViewById(R.id.loc_search_card_view);
        this.mapHeader = rootView.findViewById(R.id.map_header);
        // The view found under map_include is passed directly to LocationMapIncludeBinding.bind;
        // that class decides what happens when the view is missing.
        this.mapInclude = LocationMapIncludeBinding.bind(rootView.findViewById(R.id.map_include));
        this.addressHeader = rootView.findViewById(R.id.address_header);
        this.rvContent = rootView.findViewById(R.id.rv_content);
        this.bottomButton = rootView.findViewById(R.id.bottom_button);
        this.bottomButtonProgressView = rootView.findViewById(R.id.bottom_button_progress_view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached tree with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with false, then adds the root to parent only when attachToParent is true; parent
     * must be non-null in that case.
     */
    @NonNull
    public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSearchBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path still holds the id being tried.
        int id;
        missingId: {
            id = R.id.subtitle;
            // Searches below rootView; a null result breaks out to the exception.
            ZTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.cta;
            ZButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ZProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.dummy_search_bar;
            View dummySearchBar = ViewBindings.findChildViewById(rootView, id);
            if (dummySearchBar == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tile;
            // Taken as a plain View so the null check runs before CardItemBinding.bind is called.
            View tileView = ViewBindings.findChildViewById(rootView, id);
            if (tileView == null) {
                break missingId;
            }
            // CardItemBinding.bind casts this view to MaterialCardView and checks its eight
            // children; its exception leaves this method directly rather than through missingId.
            CardItemBinding tile = CardItemBinding.bind(tileView);

            id = R.id.overlay;
            BaseNitroOverlay overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All eight were found; the cast throws ClassCastException when location_search's root
            // is not a ConstraintLayout.
            return new LocationSearchBinding((ConstraintLayout) rootView, subtitle, cta, progressView, dummySearchBar, title, tile, overlay, recyclerView);
        }
        // Example: if subtitle and cta exist but progress_view does not, the message names
        // progress_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
