/*
 * Handles a ViewStub inflation by giving the inflated view to the overlay as its shimmer view,
 * then refreshing the overlay's views.
 */
package com.zomato.android.zcommons.overlay;

import android.view.View;
import android.view.ViewStub;

import com.zomato.ui.atomiclib.molecules.ShimmerView;

public final class ShimmerInflateListener implements ViewStub.OnInflateListener {

    public final BaseNitroOverlay overlay;

    public ShimmerInflateListener(BaseNitroOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        // The cast throws if the stub's layout root is not a ShimmerView.
        overlay.setShimmerView((ShimmerView) inflated);
        overlay.updateViews();
    }
}
