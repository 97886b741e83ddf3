/*
 * Gives typed access to the alert sheet's title, subtitle and two buttons. inflate creates the
 * view tree from its layout and passes it to bind, which resolves all four children by id into
 * final fields. getRoot returns the LinearLayout that the layout's root was cast to.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of the alert bottom sheet: title, subtitle and its two buttons.
 */
public final class AlertBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZButton primaryButton;

    @NonNull
    public final ZButton secondaryButton;

    @NonNull
    public final StaticTextView subtitle;

    @NonNull
    public final StaticTextView title;

    public AlertBottomSheetBinding(@NonNull LinearLayout rootView,
        @NonNull ZButton primaryButton,
        @NonNull ZButton secondaryButton,
        @NonNull StaticTextView subtitle,
        @NonNull StaticTextView title) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the root in the layout file are
     * not applied until the view is added somewhere.
     */
    @NonNull
    public static AlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards makes the returned
        // view the inflated root itself, which bind needs as the view to search and cast.
        View root = inflater.inflate(R.layout.alert_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in a fixed order: primary button, secondary button, subtitle,
        // title. The first one missing ends the search, and its id is the one reported.
        missingId: {
            id = R.id.primary_button;
            ZButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            ZButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException rather than
            // the missing-view error.
            return new AlertBottomSheetBinding((LinearLayout) rootView, primaryButton, secondaryButton, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
