/*
 * Handles a tap on a bar's left icon. It passes the tap to the listener, then sends a router click
 * event and an aerobar_left_action custom event. The holder argument is not kept, and no glow
 * animation is touched.
 */
package com.zomato.android.zcommons.aerobar;

import android.view.View;

import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.tables.CustomEventData;

public final class AeroBarLeftIconClickListener implements View.OnClickListener {
    public final AeroBarClickListener clickListener;
    public final AeroBarData data;

    public AeroBarLeftIconClickListener(AeroBarClickListener aeroBarClickListener, AeroBarData aeroBarData, AeroBarViewHolder2 aeroBarViewHolder2) {
        this.clickListener = aeroBarClickListener;
        this.data = aeroBarData;
    }

    @Override
    public void onClick(View view) {
        AeroBarData aeroBarData = this.data;
        // Without a listener, the tap is neither passed on nor tracked.
        if (this.clickListener != null) {
            this.clickListener.onLeftActionTap(aeroBarData);
            Jumbo.trackRouterEvent("aerobar_click",
                    aeroBarData.getId(),
                    "",
                    "aerobar_left_action",
                    "button_tap");
            // Example: a null title with titleTextData text "View cart" gives "View cart". A title
            // "Menu" wins over any text data. If both are missing, the result is null.
            String str = (aeroBarData.getTitle() == null || aeroBarData.getTitle().equals("")) ?
                    aeroBarData.getTitleTextData() == null ?
                            null :
                            aeroBarData.getTitleTextData()
                                    .getText() :
                    aeroBarData.getTitle();
            CustomEventData.TrackingEventBuilder trackingEventBuilder;
            trackingEventBuilder = CustomEventData.newBuilder();
            trackingEventBuilder.eventName = "aerobar_left_action";
            // The custom event carries stack position, id, the title chosen above and the raw
            // subtitle in slots 1, 2, 5 and 6.
            trackingEventBuilder.value1 = String.valueOf(aeroBarData.getItemPositionInStack());
            trackingEventBuilder.value2 = String.valueOf(aeroBarData.getId());
            trackingEventBuilder.value5 = str;
            trackingEventBuilder.value6 = aeroBarData.getSubtitle();
            Jumbo.trackEvent(trackingEventBuilder.build());
        }
    }
}
