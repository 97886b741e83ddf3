/*
 * View binding for a small layout with an icon, a recycler view and a message text under a
 * ConstraintLayout root. bind requires all three, checked in that order, and has no optional
 * lookups. inflate inflates the layout, optionally attaches it, and binds. A missing child makes
 * bind throw a NullPointerException naming that child's id.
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

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

public final class IconRecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZIconFontTextView iconView;
    @NonNull
    public final StaticTextView messageText;
    @NonNull
    public final ZTouchInterceptRecyclerView recyclerView;

    /**
     * Parameters come in the order icon, recycler, message, which differs from the order the
     * fields are declared.
     */
    public IconRecyclerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZIconFontTextView iconView, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull StaticTextView messageText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout that bind received as rootView.
        return this.rootView;
    }

    @NonNull
    public static IconRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater reads layout params from parent but does not attach the root; the addView
        // below does that.
        View root = inflater.inflate(R.layout.icon_recycler_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconRecyclerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break reports exactly the first missing child;
        // for example, a layout without message_text fails on R.id.message_text after the other
        // two are found.
        missingId: {
            id = R.id.icon_view;
            ZIconFontTextView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.message_text;
            StaticTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or ClassCastException is thrown.
            return new IconRecyclerLayoutBinding((ConstraintLayout) rootView, iconView, recyclerView, messageText);
        }
        // The resource name of the missing id completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
