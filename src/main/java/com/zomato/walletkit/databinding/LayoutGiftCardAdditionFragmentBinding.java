/*
 * Wraps the gift card addition layout, whose root must be a LinearLayout, for code that uses
 * Android's ViewBinding. Both inflate overloads end in bind, which checks the root's type and
 * stores it, and getRoot then returns that same view.
 */
package com.zomato.walletkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.district.R;

/**
 * View binding for layout_gift_card_addition_fragment (the gift card claim page). The page looks
 * its views up itself, so the binding holds only the root.
 */
public final class LayoutGiftCardAdditionFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutGiftCardAdditionFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftCardAdditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftCardAdditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params and attachment is
        // decided on the next line. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.layout_gift_card_addition_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftCardAdditionFragmentBinding bind(@NonNull View rootView) {
        // A root of any other type, a null one included, fails here with the message "rootView".
        if (!(rootView instanceof LinearLayout)) {
            throw new NullPointerException("rootView");
        }
        return new LayoutGiftCardAdditionFragmentBinding((LinearLayout) rootView);
    }
}
