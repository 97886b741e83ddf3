/*
 * Handles a ViewStub inflation by giving the inflated view to the overlay as its no-content view,
 * then refreshing the overlay's views.
 */
package com.zomato.android.zcommons.overlay;

import android.view.View;
import android.view.ViewStub;

import com.zomato.android.zcommons.nocontentview.NoContentView;

public final class NoContentViewInflateListener implements ViewStub.OnInflateListener {

    public final BaseNitroOverlay overlay;

    public NoContentViewInflateListener(BaseNitroOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {
        // The cast throws if the stub's layout root is not a NoContentView.
        overlay.setNoContentView((NoContentView) view);
        overlay.updateViews();
    }
}
