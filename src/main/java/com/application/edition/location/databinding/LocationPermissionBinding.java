/*
 * Wraps the inflated location_permission layout: inflate builds the view tree, then bind looks up
 * the four required children by id and hands them, with the root FrameLayout, to the constructor.
 * Callers reach the children through the public fields and the root through getRoot. Because bind
 * throws on the first missing view, a binding that exists holds non-null references to all four
 * views.
 */
package com.application.edition.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;

/**
 * Views of the location permission blocker: the animation, the gradient behind the buttons, and the two
 * buttons to use the current location or pick one by hand.
 */
public final class LocationPermissionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View backgroundGradient;

    @NonNull
    public final ZLottieAnimationView lottieView;

    @NonNull
    public final ZButton selectLocationManuallyButton;

    @NonNull
    public final ZButton useCurrentLocationButton;

    public LocationPermissionBinding(@NonNull FrameLayout rootView,
        @NonNull View backgroundGradient,
        @NonNull ZLottieAnimationView lottieView,
        @NonNull ZButton selectLocationManuallyButton,
        @NonNull ZButton useCurrentLocationButton) {
        this.rootView = rootView;
        this.backgroundGradient = backgroundGradient;
        this.lottieView = lottieView;
        this.selectLocationManuallyButton = selectLocationManuallyButton;
        this.useCurrentLocationButton = useCurrentLocationButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it; attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.location_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationPermissionBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the block is left early it still holds the id of
        // the first view that was not found.
        int id;
        missingId: {
            id = R.id.background_gradient;
            View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
            if (backgroundGradient == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            ZLottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.select_location_manually_button;
            ZButton selectLocationManuallyButton = ViewBindings.findChildViewById(rootView, id);
            if (selectLocationManuallyButton == null) {
                break missingId;
            }

            id = R.id.use_current_location_button;
            ZButton useCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (useCurrentLocationButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a FrameLayout,
            // so bind fits only the root of this layout.
            return new LocationPermissionBinding((FrameLayout) rootView, backgroundGradient, lottieView, selectLocationManuallyButton, useCurrentLocationButton);
        }
        // getResourceName turns the numeric id into its full name, so a missing lottie_view yields
        // a message ending in id/lottie_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
