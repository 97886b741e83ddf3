/*
 * View binding for the linear_button layout. inflate creates the layout and hands its root to
 * bind. bind requires a single ZButton with ID button below a LinearLayout root, and a missing
 * button ends in NullPointerException with the button's resource name.
 */
package com.application.zomato.gooutandroid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;

public final class LinearButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ZButton button;

    /**
     * Stores the two views exactly as given and checks nothing; bind is the path that verifies
     * them.
     */
    public LinearButtonBinding(
        @NonNull LinearLayout rootView,
        @NonNull ZButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate uses attachToRoot false so it returns the layout root, and adds the root to the
        // parent afterwards; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.linear_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            // Only the root's descendants are searched, and the first match in child order wins if
            // the ID repeats.
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new LinearButtonBinding((LinearLayout) rootView, button);
        }
        // Reached only through the break above, so id still holds R.id.button and the message ends
        // with its name of the form package:id/button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
