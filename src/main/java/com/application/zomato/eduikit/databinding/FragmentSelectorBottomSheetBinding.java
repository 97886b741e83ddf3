/*
 * Binds the selector bottom sheet layout to typed view fields. inflate builds the view tree from
 * fragment_selector_bottom_sheet and passes its root to bind, which looks up the four required
 * children by id and wraps them together with the root. The lookups run in a fixed order (cross
 * icon, list, search bar, title) and stop at the first missing view, so the error names only that
 * first absent id. The root must be a ConstraintLayout, since bind casts it without a check.
 */
package com.application.zomato.eduikit.databinding;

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
import com.application.zomato.eduikit.searchbar.DTSearchBar;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of the selector bottom sheet: its title, close icon, search bar and the list of options.
 */
public final class FragmentSelectorBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StaticIconView crossIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DTSearchBar searchBar;

    @NonNull
    public final StaticTextView title;

    public FragmentSelectorBottomSheetBinding(@NonNull ConstraintLayout rootView,
        @NonNull StaticIconView crossIcon,
        @NonNull RecyclerView recyclerView,
        @NonNull DTSearchBar searchBar,
        @NonNull StaticTextView title) {
        this.rootView = rootView;
        this.crossIcon = crossIcon;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout's own root, since inflating
        // with attach set to true would return the parent instead; the parent still supplies
        // layout params when given, and the view is added by hand below.
        View root = inflater.inflate(R.layout.fragment_selector_bottom_sheet, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectorBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the constructor while id still holds
        // the id of the missing view.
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

            id = R.id.search_bar;
            DTSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentSelectorBottomSheetBinding((ConstraintLayout) rootView, crossIcon, recyclerView, searchBar, title);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
