package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.gooutandroid.onboarding.OnboardingQuestionView;
import com.google.android.flexbox.FlexboxLayout;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Final view references whose root is an OnboardingQuestionView rather than a plain layout.
 */
public final class FlexboxLayoutBinding implements ViewBinding {
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final StaticTextView firstText;
    @NonNull
    public final OnboardingQuestionView rootView;
    @NonNull
    public final StaticTextView secondText;

    /**
     * firstText and secondText are both StaticTextView, so reversed arguments compile but bind the
     * wrong views.
     */
    public FlexboxLayoutBinding(@NonNull OnboardingQuestionView rootView, @NonNull FlexboxLayout flexboxLayout, @NonNull StaticTextView firstText, @NonNull StaticTextView secondText) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Returns the OnboardingQuestionView given first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flexbox_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlexboxLayoutBinding bind(@NonNull View rootView) {
        int id;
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

            return new FlexboxLayoutBinding((OnboardingQuestionView) rootView, flexboxLayout, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
