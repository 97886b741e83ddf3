/*
 * Gives typed access to the views of the layout_save_address layout. The inflate overloads build
 * that tree and hand its root to bind. bind requires fourteen children in a fixed order, turns the
 * view under included_layout into its own IncludedLayoutBinding, and throws a NullPointerException
 * naming the first missing id. The constructor stores those values and then fills eight more
 * fields with findViewById on the root; the included_header view among them is wrapped by
 * LocationHeaderBinding.bind.
 */
package com.zomato.library.locations.databinding;

import com.zomato.android.zcommons.databinding.LocationHeaderBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zcommons.databinding.IncludedLayoutBinding;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;

public final class LocationLoadingBinding implements ViewBinding {

    /** Found by id in the inflated layout. */
    @NonNull
    public final LinearLayout headerContainer;

    /** Found by id in the inflated layout. */
    @NonNull
    public final LocationHeaderBinding includedHeader;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZTextView messageText;

    /** Found by id in the inflated layout. */
    @NonNull
    public final LinearLayout actionRow;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZIconFontTextView iconText;

    /** Found by id in the inflated layout. */
    @NonNull
    public final LinearLayout footerLayout;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZButton buttonSaveAddress;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZProgressView progress;
    /**
     * Root cast from the view passed to bind; the constructor's own lookups also begin here.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ZButton button;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * A nested binding, not a view; its root is the view bind found under included_layout.
     */
    @NonNull
    public final IncludedLayoutBinding includedLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ZIconFontTextView icon;
    @NonNull
    public final ZTextView title;
    /**
     * Required by bind under progress_view; the separate progress field is looked up later by the
     * constructor under a different id.
     */
    @NonNull
    public final ZProgressView progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout shimmerLayout;
    @NonNull
    public final ShimmerView shimmerView;
    @NonNull
    public final View divider;
    /**
     * Resolved from the camel-case secondaryButton id, unlike most ids here.
     */
    @NonNull
    public final ZButton secondaryButton;

    /**
     * Assigns the fourteen bind-verified values first, then performs the extra lookups, so those
     * lookups run even when the constructor is called directly.
     */
    public LocationLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ZButton button,
            @NonNull ConstraintLayout bottomLayout, @NonNull IncludedLayoutBinding includedLayout,
            @NonNull FrameLayout frameContainer, @NonNull LinearLayout headerLayout, @NonNull ZIconFontTextView icon, @NonNull ZTextView title,
            @NonNull ZProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout shimmerLayout, @NonNull ShimmerView shimmerView,
            @NonNull View divider, @NonNull ZButton secondaryButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.button = button;
        this.bottomLayout = bottomLayout;
        this.includedLayout = includedLayout;
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.title = title;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.shimmerView = shimmerView;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
        // View.findViewById also matches rootView itself, and whatever it returns, null included,
        // is stored.
        this.headerContainer = rootView.findViewById(R.id.header_container);
        // The view found under included_header goes straight to LocationHeaderBinding.bind; how a
        // missing view is handled there is up to that class.
        this.includedHeader = LocationHeaderBinding.bind(rootView.findViewById(R.id.included_header));
        this.messageText = rootView.findViewById(R.id.message_text);
        this.actionRow = rootView.findViewById(R.id.action_row);
        this.iconText = rootView.findViewById(R.id.icon_text);
        this.footerLayout = rootView.findViewById(R.id.footer_layout);
        this.buttonSaveAddress = rootView.findViewById(R.id.button_save_address);
        this.progress = rootView.findViewById(R.id.progress);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached tree: no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so the layout's own root is returned; with attachToParent
     * true the root is added to parent, which must then be non-null.
     */
    @NonNull
    public static LocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is layout_save_address; every id bind looks up must exist in that
        // file.
        View root = inflater.inflate(R.layout.layout_save_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationLoadingBinding bind(@NonNull View rootView) {
        // Declared outside the block so the code after it still holds the failed id.
        int id;
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id; the assignment also casts, so a view of the wrong class throws
            // ClassCastException.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.button;
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.included_layout;
            // Fetched as a plain View so the null check runs before the nested binding is made.
            View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includedLayoutView == null) {
                break missingId;
            }
            // Only the included root is checked here; its children are resolved inside
            // IncludedLayoutBinding.bind, so a failure there does not pass through this method's
            // missingId path.
            IncludedLayoutBinding includedLayout = IncludedLayoutBinding.bind(includedLayoutView);

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ZIconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ZProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // shimmerLayout is camel case while shimmer_view, the next lookup, uses underscores;
            // both must match the layout exactly.
            id = R.id.shimmerLayout;
            LinearLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_view;
            ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            ZButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the root cast throws
            // ClassCastException if layout_save_address has another root type.
            return new LocationLoadingBinding((ConstraintLayout) rootView, contentLayout, button, bottomLayout, includedLayout, frameContainer, headerLayout, icon, title, progressView, recyclerView, shimmerLayout, shimmerView, divider, secondaryButton);
        }
        // Example: when everything through included_layout is found but frame_container is not,
        // the message names frame_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
