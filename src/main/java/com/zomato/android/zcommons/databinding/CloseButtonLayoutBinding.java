/*
 * Binds the close_button_layout: a FrameLayout root holding one required ZIconFontTextView with
 * the id close_button. inflate hands the freshly inflated tree to bind, which either finds that
 * view or throws with its id in the message, so a built binding always holds both views.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

/** Views of the close_button_layout layout. */
public final class CloseButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZIconFontTextView closeButton;

    private CloseButtonLayoutBinding(@NonNull FrameLayout rootView, @NonNull ZIconFontTextView closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloseButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for its layout params without attaching, then adds the root
        // below only if asked. A true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.close_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloseButtonLayoutBinding bind(@NonNull View rootView) {
        ZIconFontTextView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
        // A missing close_button fails at once, with its resource name in the message, before the
        // root is cast to FrameLayout.
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close_button));
        }
        return new CloseButtonLayoutBinding((FrameLayout) rootView, closeButton);
    }
}
