/*
 * Handles a tap on a bar's left button. It first closes out the holder's glow animation: a GlowTap
 * impression is logged only if a glow start time is recorded and GlowingChoicesHelper judges it
 * inactive long enough. The glow is then stopped. With a listener present, the tap is passed on
 * and tracked twice, as a router click event and as an aerobar_left_action custom event.
 */
package com.zomato.android.zcommons.aerobar;

import android.view.View;

import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.tables.CustomEventData;
import com.zomato.android.zcommons.utils.GlowingChoicesHelper;

public final class AeroBarLeftButtonClickListener implements View.OnClickListener {
    public final AeroBarViewHolder2 holder;
    public final AeroBarData data;
    public final AeroBarClickListener clickListener;

    public AeroBarLeftButtonClickListener(AeroBarClickListener aeroBarClickListener, AeroBarData aeroBarData, AeroBarViewHolder2 aeroBarViewHolder2) {
        this.holder = aeroBarViewHolder2;
        this.data = aeroBarData;
        clickListener = aeroBarClickListener;
    }

    @Override
    public void onClick(View view) {
        AeroBarViewHolder2 aeroBarViewHolder2 = this.holder;
        // An animationStartTime of 0 means no glow is being timed. Resetting it to 0 means the
        // impression is sent at most once per glow.
        if (aeroBarViewHolder2.animationStartTime != 0 && GlowingChoicesHelper.isInactiveLongEnough(aeroBarViewHolder2.animationStartTime)) {
            this.holder.animationStartTime = 0;
            GlowingChoicesHelper.Companion.sendGlowImpression$district(
                    "GlowTap",
                    "aerobar_view_cart",
                    this.data.getLeftActionText(),
                    Integer.toString(GlowingChoicesHelper.repeatCount),
                    Long.toString(GlowingChoicesHelper.inactiveDelaySeconds)
            );
        }
        // The glow is stopped on every tap, even when no listener is set.
        GlowingChoicesHelper.Companion.stopGlow(this.holder.animator, "aerobar_view_cart");
        AeroBarData aerobarData = this.data;
        AeroBarClickListener aeroBarClickListener = this.clickListener;
        if (aeroBarClickListener != null) {
            aeroBarClickListener.onLeftActionTap(aerobarData);
            Jumbo.trackRouterEvent("aerobar_click",
                    aerobarData.getId(),
                    "",
                    "aerobar_left_action",
                    "button_tap");
            // The title to log is the plain title unless it is null or empty, then the text of
            // titleTextData, else null. Example: a title of "" and text data "View cart" give
            // "View cart".
            String str = (aerobarData.getTitle() == null || aerobarData.getTitle().equals("")) ?
                    aerobarData.getTitleTextData() == null ?
                            null :
                            aerobarData.getTitleTextData()
                                    .getText() :
                    aerobarData.getTitle();
            CustomEventData.TrackingEventBuilder trackingEventBuilder;
            trackingEventBuilder = CustomEventData.newBuilder();
            trackingEventBuilder.eventName = "aerobar_left_action";
            // Slots 1, 2, 5 and 6 carry stack position, id, title and subtitle. Slots 3 and 4 are
            // not set for this event.
            trackingEventBuilder.value1 = String.valueOf(aerobarData.getItemPositionInStack());
            trackingEventBuilder.value2 = String.valueOf(aerobarData.getId());
            trackingEventBuilder.value5 = str;
            trackingEventBuilder.value6 = aerobarData.getSubtitle();
            Jumbo.trackEvent(trackingEventBuilder.build());
        }
    }
}
