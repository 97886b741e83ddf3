/*
 * Gives typed access to the views of the map card layout, so callers skip their own lookups. bind
 * wraps an already inflated root, the constructor finds each child by id once, and getRoot returns
 * that same root.
 */
package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * The map card included in the new user location screen: the map overlay, the address row above
 * it and the footer strip below it.
 */
public final class LocationMapIncludeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ZIconFontTextView startIcon;

    @NonNull
    public final ZTextView title;

    @NonNull
    public final ZTextView subtitle;

    @NonNull
    public final ZButton endButton;

    @NonNull
    public final View mapOverlay;

    @NonNull
    public final LinearLayout mapFooterContainer;

    @NonNull
    public final ZTextView mapFooterText;

    private LocationMapIncludeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // Each field is found once, by id, among the root and its descendants, so every id must
        // exist in the inflated layout for its field to hold a view.
        this.topContainer = rootView.findViewById(R.id.top_container);
        this.startIcon = rootView.findViewById(R.id.start_icon);
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.endButton = rootView.findViewById(R.id.end_button);
        this.mapOverlay = rootView.findViewById(R.id.map_overlay);
        this.mapFooterContainer = rootView.findViewById(R.id.map_footer_container);
        this.mapFooterText = rootView.findViewById(R.id.map_footer_text);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationMapIncludeBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout makes this cast throw ClassCastException, so bind
        // must get the card's top-level view, not one of its children.
        return new LocationMapIncludeBinding((ConstraintLayout) rootView);
    }
}
