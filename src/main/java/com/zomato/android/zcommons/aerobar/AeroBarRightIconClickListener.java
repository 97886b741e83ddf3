/*
 * Passes a tap on the bar's right icon to the listener, then logs it through trackRightActionTap.
 * The holder argument is not stored.
 */
package com.zomato.android.zcommons.aerobar;

import android.view.View;

public final class AeroBarRightIconClickListener implements View.OnClickListener {
    public final AeroBarClickListener clickListener;
    public final AeroBarData data;

    public AeroBarRightIconClickListener(AeroBarClickListener aeroBarClickListener, AeroBarData aeroBarData, AeroBarViewHolder2 aeroBarViewHolder2) {
        this.clickListener = aeroBarClickListener;
        this.data = aeroBarData;
    }

    @Override
    public void onClick(View view) {
        AeroBarData aerobarData = data;
        AeroBarClickListener aerobarClickListener = clickListener;
        // Without a listener, the tap is dropped and not tracked.
        if (aerobarClickListener != null) {
            aerobarClickListener.onRightActionTap(aerobarData);
            AeroBarTrackingHelper.trackRightActionTap(aerobarData);
        }
    }
}
