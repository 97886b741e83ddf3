/*
 * Click handler for a bar's right container. It passes the tap to the listener, then logs a click
 * for the rightContainer region with an empty value, followed by a body-tap router event.
 */
package com.zomato.android.zcommons.aerobar;

import android.view.View;

public final class AeroBarCompoundButtonClickListener implements View.OnClickListener {
    public final AeroBarClickListener clickListener;
    public final AeroBarData data;

    public AeroBarCompoundButtonClickListener(AeroBarClickListener aeroBarClickListener, AeroBarData aeroBarData) {
        this.clickListener = aeroBarClickListener;
        this.data = aeroBarData;
    }

    @Override
    public void onClick(View view) {
        AeroBarClickListener aerobarClickListener = this.clickListener;
        // Without a listener, the click is neither handled nor logged.
        if (aerobarClickListener != null) {
            AeroBarData aerobarData = this.data;
            aerobarClickListener.onRightContainerTap(aerobarData);
            AeroBarTrackingHelper.trackClick(aerobarData, "rightContainer", "");
            AeroBarTrackingHelper.trackBodyTap(aerobarData);
        }
    }
}
