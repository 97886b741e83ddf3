/*
 * View binding for a merge layout whose flexbox and two text views are placed directly into an
 * OnboardingPageView. inflate adds the merged children to the given parent and then binds against
 * that parent, so the parent becomes the root. bind requires all three children and throws a
 * NullPointerException naming the first one missing.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.gooutandroid.onboarding.OnboardingPageView;
import com.google.android.flexbox.FlexboxLayout;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Final view references whose root is the OnboardingPageView the merge layout is inflated into.
 */
public final class FlexboxLayoutBinding implements ViewBinding {
    /**
     * Found under the page view, not under a separate root, because a merge layout has no root
     * view of its own.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final StaticTextView firstText;
    @NonNull
    public final OnboardingPageView rootView;
    @NonNull
    public final StaticTextView secondText;

    /**
     * Takes the page view plus the three views that bind has already checked.
     */
    public FlexboxLayoutBinding(@NonNull OnboardingPageView rootView, @NonNull FlexboxLayout flexboxLayout, @NonNull StaticTextView firstText, @NonNull StaticTextView secondText) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Returns the OnboardingPageView given first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    // A <merge> layout: its views go straight into the page view that inflates it.
    @NonNull
    public static FlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the merged children directly
        // to parent.
        inflater.inflate(R.layout.flexbox_layout, parent);
        // bind searches parent itself, so parent must be an OnboardingPageView or the cast in bind
        // throws ClassCastException.
        return bind(parent);
    }

    @NonNull
    public static FlexboxLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the first child not found, checked
        // in the order flexbox, first text, second text.
        missingId: {
            id = R.id.flexbox_layout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.first_text;
            StaticTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            StaticTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Casting rootView requires it to be the OnboardingPageView that received the merged
            // views.
            return new FlexboxLayoutBinding((OnboardingPageView) rootView, flexboxLayout, firstText, secondText);
        }
        // The message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
