/*
 * Checks a tag layout and wraps its LinearLayout root: bind confirms that three child ids exist,
 * throwing a NullPointerException naming the first absent one, then returns a binding that exposes
 * only the root.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

@SuppressWarnings("unused")
public final class CustomTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Public and performs no checks; only bind verifies the children.
     */
    public CustomTagBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTagBinding bind(@NonNull final View view) {
        int id;
        missingId: {
            // id is set before each lookup so the error names the failing view, ending in id/icon
            // when the space exists but the icon does not.
            id = R.id.custom_tag_dummy_space;
            Space customTagDummySpace = ViewBindings.findChildViewById(view, R.id.custom_tag_dummy_space);
            if (customTagDummySpace == null) {
                break missingId;
            }
            id = R.id.icon;
            ZIconFontTextView icon = ViewBindings.findChildViewById(view, R.id.icon);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            ZTextView title = ViewBindings.findChildViewById(view, R.id.title);
            if (title == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all three checks pass, and a root of
            // another class throws ClassCastException here.
            return new CustomTagBinding((LinearLayout) view);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
