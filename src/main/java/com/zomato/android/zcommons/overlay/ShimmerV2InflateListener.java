/*
 * Handles a ViewStub inflation by giving the inflated view to the overlay as its second shimmer
 * container, then refreshing the overlay's views.
 */
package com.zomato.android.zcommons.overlay;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

public final class ShimmerV2InflateListener implements ViewStub.OnInflateListener {

    public final BaseNitroOverlay overlay;

    public ShimmerV2InflateListener(BaseNitroOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        // The cast throws if the stub's layout root is not a FrameLayout.
        overlay.setShimmerV2Container((FrameLayout) inflated);
        overlay.updateViews();
    }
}
