/*
 * Gives typed access to the layout_tr_aerobar layout: a LinearLayout root holding leftImage, title
 * and subtitle. bind finds those three by id in that order and either builds the binding or throws
 * a NullPointerException naming the first missing id. The inflate overloads inflate the layout and
 * hand its root to bind.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of the table booking page's aerobar, under the names TrBookingFragment reads.
 */
public final class LayoutTrAerobarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZRoundedImageView leftImage;

    /**
     * title and subtitle must be StaticTextView in the layout. A view of another type with these
     * ids throws a ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final StaticTextView title;

    @NonNull
    public final StaticTextView subtitle;

    /**
     * Public, so a binding can be built straight from existing views. That path bypasses bind's
     * checks, so non-null arguments are the caller's duty.
     */
    public LayoutTrAerobarBinding(@NonNull LinearLayout rootView,
        @NonNull ZRoundedImageView leftImage,
        @NonNull StaticTextView title,
        @NonNull StaticTextView subtitle) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTrAerobarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrAerobarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so that the returned view is the layout root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tr_aerobar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTrAerobarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.left_image;
            ZRoundedImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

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

            // The cast requires the layout's root element to be a LinearLayout.
            return new LayoutTrAerobarBinding((LinearLayout) rootView, leftImage, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
