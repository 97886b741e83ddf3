/*
 * Binds the address_list layout. The inflate overloads build the tree and pass its root to bind.
 * bind requires six children (title, overlay, right_text, recycler_view, retry, toolbar) and
 * throws naming the first one it cannot find. The constructor stores those six and fills six more
 * fields by calling findViewById on the root view, a lookup that also matches the root itself and
 * returns null when the id is absent.
 */
package com.zomato.library.locations.databinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class AddressListBinding implements ViewBinding {

    /** Found by id in the inflated layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZIconFontTextView backButton;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZTextView pageTitle;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZTextView subtitleText;

    /** Found by id in the inflated layout. */
    @NonNull
    public final RecyclerView rvContent;

    /** Found by id in the inflated layout. */
    @NonNull
    public final ZButtonWithLoader submitButtonWithLoader;
    /**
     * Root cast from the view given to bind; the constructor's extra lookups start from this view.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZTextView title;
    @NonNull
    public final BaseNitroOverlay overlay;
    @NonNull
    public final ZTextView rightText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ZButtonWithLoader retry;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the six views bind verified, then resolves the remaining fields itself, so a direct
     * call still searches rootView for those ids.
     */
    public AddressListBinding(@NonNull ConstraintLayout rootView, @NonNull ZTextView title, @NonNull BaseNitroOverlay overlay, @NonNull ZTextView rightText, @NonNull RecyclerView recyclerView, @NonNull ZButtonWithLoader retry, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.title = title;
        this.overlay = overlay;
        this.rightText = rightText;
        this.recyclerView = recyclerView;
        this.retry = retry;
        this.toolbar = toolbar;
        // Because View.findViewById checks rootView before its descendants, this field holds
        // rootView itself when the root carries the root_layout id.
        this.rootLayout = rootView.findViewById(R.id.root_layout);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.pageTitle = rootView.findViewById(R.id.page_title);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
        this.rvContent = rootView.findViewById(R.id.rv_content);
        this.submitButtonWithLoader = rootView.findViewById(R.id.submit_button_with_loader);
    }

    /**
     * Returns the same ConstraintLayout that the constructor's lookups searched.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached tree: no parent for layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the new root comes back. parent only supplies layout params
     * unless attachToParent is true, in which case addView needs parent to be non-null.
     */
    @NonNull
    public static AddressListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressListBinding bind(@NonNull View rootView) {
        // Held outside the block so the failure path below knows the last id tried.
        int id;
        missingId: {
            id = R.id.title;
            // findChildViewById looks below rootView only, so the root's own id never matches; a
            // null result breaks out to the exception.
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.overlay;
            BaseNitroOverlay overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.right_text;
            ZTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.retry;
            ZButtonWithLoader retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All six were found; the cast throws ClassCastException when the root is not a
            // ConstraintLayout.
            return new AddressListBinding((ConstraintLayout) rootView, title, overlay, rightText, recyclerView, retry, toolbar);
        }
        // Names the failed id, e.g. the retry resource when title, overlay, right_text and
        // recycler_view were found but retry was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
