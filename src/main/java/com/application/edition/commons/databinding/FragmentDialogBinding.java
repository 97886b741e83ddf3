/*
 * View binding for a dialog fragment layout with a ConstraintLayout root. bind requires two static
 * text views and builds the binding from them. The constructor also looks up two ZTextView ids
 * that bind does not require. inflate inflates the layout, optionally attaches it to a parent, and
 * binds. A missing required child makes bind throw a NullPointerException naming that id.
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

import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class FragmentDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StaticTextView subtitleText;
    @NonNull
    public final StaticTextView titleText;

    /**
     * Resolved in the constructor from R.id.subtitle and R.id.title; each holds null when that id
     * is not found under the root.
     */
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ZTextView title;

    /**
     * Only subtitleText and titleText come from bind; the other two fields are found here.
     */
    public FragmentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull StaticTextView subtitleText, @NonNull StaticTextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.subtitle = ViewBindings.findChildViewById(this.rootView, R.id.subtitle);
        this.title = ViewBindings.findChildViewById(this.rootView, R.id.title);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to the next step.
        View root = inflater.inflate(R.layout.fragment_dialog, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order subtitle text, then title text, and id is left at the first one
        // missing.
        missingId: {
            id = R.id.subtitle_text;
            StaticTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            StaticTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or ClassCastException is thrown.
            return new FragmentDialogBinding((ConstraintLayout) rootView, subtitleText, titleText);
        }
        // The missing view's resource name is added after the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
