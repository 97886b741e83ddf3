/*
 * Gives typed access to the nine child views of the layout_tr_aerobar_v2 layout, rooted in a
 * FrameLayout. The inflate overloads inflate the layout, attach it by hand when asked, and pass
 * the root to bind. bind looks up each child from the root in a fixed order, from
 * aerobar_container down to rv_aerobar_v2, and builds the binding only if all are present. The
 * first missing id stops the lookups and is reported in a NullPointerException. The binding only
 * finds views; it sets no adapter and no listeners.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of the table booking page's expandable aerobar, under the names TrBookingFragment reads: the
 * tappable top row with its title, subtitle and accordion icon, and the collapsible list below it.
 */
public final class LayoutTrAerobarV2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout aerobarContainer;

    /**
     * flTopContainer and topContainer are distinct views with distinct ids, and both are looked up
     * straight from the root.
     */
    @NonNull
    public final FrameLayout flTopContainer;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final StaticTextView title;

    @NonNull
    public final StaticTextView subtitle;

    @NonNull
    public final ZIconFontTextView accordionIcon;

    @NonNull
    public final ZSeparator separator;

    @NonNull
    public final FrameLayout collapsibleContainer;

    /**
     * bind sets no adapter on this list, so it shows nothing until a caller provides one.
     */
    @NonNull
    public final RecyclerView rvAerobarV2;

    /**
     * Public, so callers may build a binding from views they already hold. bind's missing-view
     * checks do not run on that path.
     */
    public LayoutTrAerobarV2Binding(@NonNull FrameLayout rootView,
        @NonNull LinearLayout aerobarContainer,
        @NonNull FrameLayout flTopContainer,
        @NonNull LinearLayout topContainer,
        @NonNull StaticTextView title,
        @NonNull StaticTextView subtitle,
        @NonNull ZIconFontTextView accordionIcon,
        @NonNull ZSeparator separator,
        @NonNull FrameLayout collapsibleContainer,
        @NonNull RecyclerView rvAerobarV2) {
        this.rootView = rootView;
        this.aerobarContainer = aerobarContainer;
        this.flTopContainer = flTopContainer;
        this.topContainer = topContainer;
        this.title = title;
        this.subtitle = subtitle;
        this.accordionIcon = accordionIcon;
        this.separator = separator;
        this.collapsibleContainer = collapsibleContainer;
        this.rvAerobarV2 = rvAerobarV2;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTrAerobarV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrAerobarV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so that the returned view is the layout root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tr_aerobar_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the layout lacks separator, the first six lookups succeed, id is R.id.separator
     * at the break, and collapsible_container and rv_aerobar_v2 are never searched.
     */
    @NonNull
    public static LayoutTrAerobarV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aerobar_container;
            LinearLayout aerobarContainer = ViewBindings.findChildViewById(rootView, id);
            if (aerobarContainer == null) {
                break missingId;
            }

            id = R.id.fl_top_container;
            FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (flTopContainer == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The lookup is scoped to this root's subtree, so ids such as title and subtitle that
            // other layouts also use do not clash here.
            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.accordion_icon;
            ZIconFontTextView accordionIcon = ViewBindings.findChildViewById(rootView, id);
            if (accordionIcon == null) {
                break missingId;
            }

            id = R.id.separator;
            ZSeparator separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.collapsible_container;
            FrameLayout collapsibleContainer = ViewBindings.findChildViewById(rootView, id);
            if (collapsibleContainer == null) {
                break missingId;
            }

            id = R.id.rv_aerobar_v2;
            RecyclerView rvAerobarV2 = ViewBindings.findChildViewById(rootView, id);
            if (rvAerobarV2 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast needs the layout root to be a
            // FrameLayout.
            return new LayoutTrAerobarV2Binding((FrameLayout) rootView, aerobarContainer, flTopContainer, topContainer, title, subtitle, accordionIcon, separator, collapsibleContainer, rvAerobarV2);
        }
        // The int id is turned into its resource name so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
