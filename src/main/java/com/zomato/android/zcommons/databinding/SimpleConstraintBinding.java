/*
 * View binding whose only bound view is the ConstraintLayout root of the simple_constraint layout.
 * bind just casts the given view, so it does no child lookups and never reports a missing id,
 * though a root of another type throws ClassCastException.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public SimpleConstraintBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SimpleConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleConstraintBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root itself, so bind always receives the layout root;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.simple_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleConstraintBinding bind(@NonNull View rootView) {
        return new SimpleConstraintBinding((ConstraintLayout) rootView);
    }
}
