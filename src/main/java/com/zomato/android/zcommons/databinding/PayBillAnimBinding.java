/*
 * Holds the three views of the pay_bill_anim layout under a FrameLayout root. Both inflate
 * overloads end in bind, which can also be handed an already inflated root. bind resolves each
 * child by id and throws at once if one is absent, so any holder that exists has all three views
 * set.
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
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZProgressBar;
import com.zomato.ui.atomiclib.atom.ZTextView;

/** Views of the pay_bill_anim layout. */
public final class PayBillAnimBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ZProgressBar progressBar;

    @NonNull
    public final ZButton actionButton;

    private PayBillAnimBinding(@NonNull FrameLayout rootView, @NonNull ZTextView titleText, @NonNull ZProgressBar progressBar, @NonNull ZButton actionButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayBillAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the inflated root are dropped and the view is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayBillAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout's own root and not the
        // parent; attaching happens on the next lines, and bind still gets the FrameLayout.
        View root = inflater.inflate(R.layout.pay_bill_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayBillAnimBinding bind(@NonNull View rootView) {
        // Each lookup is checked before the next; the first absent id ends binding with a
        // NullPointerException carrying that id's resource name, e.g. title_text if the title is
        // missing.
        ZTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_text));
        }
        ZProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress_bar));
        }
        ZButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_button));
        }
        // rootView must be the layout's FrameLayout root; any other view type fails this cast.
        return new PayBillAnimBinding((FrameLayout) rootView, titleText, progressBar, actionButton);
    }
}
