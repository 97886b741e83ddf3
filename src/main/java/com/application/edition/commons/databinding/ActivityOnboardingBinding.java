/*
 * Gives typed access to the onboarding layout's views: inflate turns the layout into views and
 * hands the root to bind, which looks up each required child by id and throws if one is absent.
 * Both inflate paths end in bind, so a root inflated elsewhere can be bound the same way. The
 * fields point at views of that one root and are not reassigned.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.application.zomato.district.R;

/**
 * Views of activity_onboarding: the animated background, its pre-blurred copy (faded in on
 * devices that cannot blur a live view) and the container the onboarding fragment goes in.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    /**
     * Public, so callers can reach the root without getRoot.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView backgroundImageView;

    @NonNull
    public final LottieAnimationView blurredBackgroundImageView;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityOnboardingBinding(@NonNull FrameLayout rootView,
        @NonNull LottieAnimationView backgroundImageView,
        @NonNull LottieAnimationView blurredBackgroundImageView,
        @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.blurredBackgroundImageView = blurredBackgroundImageView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not turned into layout
        // params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params; the add happens
        // next, only when attachToParent is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves the id of the first missing view in
        // check order; getResourceName turns it into a readable name for the exception.
        missingId: {
            id = R.id.backgroundImageView;
            LottieAnimationView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.blurredBackgroundImageView;
            LottieAnimationView blurredBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (blurredBackgroundImageView == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new ActivityOnboardingBinding((FrameLayout) rootView, backgroundImageView,
                blurredBackgroundImageView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
