/*
 * Inflates or binds the fragment_edit_profile layout and keeps its root CoordinatorLayout and four
 * child views as fields. Both inflate methods end in bind(), which looks up each child by id in a
 * fixed order and throws at the first one that is absent, so a binding built by bind() holds a
 * view for every field. The constructor does no lookups and only stores what it is given.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

/**
 * Views of the edit-profile screen that EditProfileFragment keeps: the profile list, the no-content view and
 * the bottom container with the update button. The header views are bound by DetailsInsetsBinding.
 */
public final class EditProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ZButtonWithLoader bottomContainerButton;

    @NonNull
    public final NoContentView ncv;

    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    public EditProfileBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout bottomContainer,
        @NonNull ZButtonWithLoader bottomContainerButton,
        @NonNull NoContentView ncv,
        @NonNull ZTouchInterceptRecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomContainerButton = bottomContainerButton;
        this.ncv = ncv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes have no
     * container to resolve against.
     */
    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters and the root is added by hand below; a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.bottom_container;
            FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.bottom_container_button;
            ZButtonWithLoader bottomContainerButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerButton == null) {
                break missingId;
            }

            id = R.id.ncv;
            NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
            if (ncv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so a layout whose root is any other view
            // fails here with a ClassCastException.
            return new EditProfileBinding((CoordinatorLayout) rootView, bottomContainer, bottomContainerButton, ncv, recyclerView);
        }
        // Only reached through a break. For example, a layout without ncv leaves id at R.id.ncv,
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
