/*
 * Gives typed access to the notification-permission sheet's views: inflate turns the layout into
 * views and passes the root to bind, which finds the two buttons and the title by id and throws on
 * the first one absent. The root is not looked up; it is stored twice, as rootView and container.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Views of the notification-permission sheet: its title, the allow button and the decline button.
 */
public final class FragmentNotificationBlockerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // The root layout (id container), as view binding names an id'd root.
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ZButton button;

    @NonNull
    public final ZButton button2;

    @NonNull
    public final ZTextView title;

    public FragmentNotificationBlockerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ZButton button,
        @NonNull ZButton button2,
        @NonNull ZTextView title) {
        this.rootView = rootView;
        // container can't come from findChildViewById, which searches below the root, so it is the
        // root itself; both fields refer to one object.
        this.container = rootView;
        this.button = button;
        this.button2 = button2;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching: the root is built without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationBlockerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification_blocker, parent, false);
        // Only reached when attachToParent is set; that case needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBlockerBinding bind(@NonNull View rootView) {
        int id;
        // Checks run as button, button2, title; with several missing, the first in this order is
        // the one reported.
        missingId: {
            id = R.id.button;
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button2;
            ZButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentNotificationBlockerBinding((ConstraintLayout) rootView, button, button2, title);
        }
        // getResourceName gives the package-qualified entry name of the missing id, of the form
        // package:id/button for R.id.button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
