package com.application.edition.commons.databinding;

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
}
