/*
 * When a Lottie composition finishes loading, sets it on the fragment's billboard view if there is
 * one and reports the load time as a tracking event. The start time comes from whoever builds the
 * listener, so the figure runs from that moment to this callback.
 */
package com.zomato.dining.search.view;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.tables.CustomEventData;

public final class BillboardLoadSuccessListener implements LottieListener<LottieComposition> {
    public final DiningSearchV14Fragment fragment;
    public final long startTimeMillis;

    public BillboardLoadSuccessListener(DiningSearchV14Fragment fragment, long startTimeMillis) {
        this.fragment = fragment;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void onResult(LottieComposition composition) {
        // Read before the composition is applied, so the time spent setting it is not counted.
        long currentTimeMillis = System.currentTimeMillis();
        // The billboard's lottie view (the one the page binds from R.id.billboard_lottie).
        LottieAnimationView lottieView = this.fragment.getBillboardLottie();
        if (lottieView != null) {
            lottieView.setComposition(composition);
        }
        // Track how long the animation took to load
        CustomEventData.TrackingEventBuilder builder = CustomEventData.builder();
        builder.eventName = "SearchV14FragmentLottieLoadedListener";
        // Example: started at 1000 ms and loaded at 1350 ms, so the value sent is "350".
        builder.value = String.valueOf(currentTimeMillis - this.startTimeMillis);
        Jumbo.sendEvent(builder.build());
    }
}
