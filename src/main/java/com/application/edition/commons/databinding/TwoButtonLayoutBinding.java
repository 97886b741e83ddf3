/*
 * View binding for a layout with a title, two buttons and a divider under a ConstraintLayout root.
 * bind requires four children, checked in order, and constructs the binding from them, with no
 * optional lookups. inflate inflates the layout, optionally attaches it to a parent, and binds. A
 * missing child makes bind throw a NullPointerException naming the first missing id.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class TwoButtonLayoutBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final ZButton primaryButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZButton secondaryButton;
    @NonNull
    public final StaticTextView titleText;

    /**
     * All four child views arrive already checked by bind.
     */
    public TwoButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton primaryButton, @NonNull ZButton secondaryButton, @NonNull View dividerView, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed as rootView.
        return this.rootView;
    }

    @NonNull
    public static TwoButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left unattached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and false applies the parent's layout params without adding the
        // view.
        View root = inflater.inflate(R.layout.two_button_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order is primary button, secondary button, divider, title; id keeps the first one
        // not found when the block is left.
        missingId: {
            id = R.id.primary_button;
            ZButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // Looked up under R.id.secondaryButton, as the id is written.
            id = R.id.secondaryButton;
            ZButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or ClassCastException is thrown.
            return new TwoButtonLayoutBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, dividerView, titleText);
        }
        // For example, a missing divider makes the message end with the resource name of
        // R.id.divider_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
