/*
 * Gives typed access to the generic popup layout's views: inflate turns the layout into views and
 * hands the root to bind, which looks up the close icon, list and title by id and throws when any
 * is absent. bind builds a binding only once all three children are found.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of the generic popup dialog: its title, close icon and the list of results.
 */
public final class FragmentDtGenericPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StaticIconView crossIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StaticTextView title;

    public FragmentDtGenericPopupBinding(@NonNull ConstraintLayout rootView,
        @NonNull StaticIconView crossIcon,
        @NonNull RecyclerView recyclerView,
        @NonNull StaticTextView title) {
        this.rootView = rootView;
        this.crossIcon = crossIcon;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDtGenericPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, params in the layout's root tag are not applied; the caller adds the
        // root where it wants.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDtGenericPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root params of that parent's
        // type, and inflate returns the layout's own root rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_dt_generic_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDtGenericPopupBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left by break at the first missing child, with id still naming it;
        // only a full set reaches the constructor.
        missingId: {
            id = R.id.cross_icon;
            StaticIconView crossIcon = ViewBindings.findChildViewById(rootView, id);
            if (crossIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast takes the root to be a ConstraintLayout; binding a view of another type
            // throws ClassCastException here, after the lookups.
            return new FragmentDtGenericPopupBinding((ConstraintLayout) rootView, crossIcon, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
