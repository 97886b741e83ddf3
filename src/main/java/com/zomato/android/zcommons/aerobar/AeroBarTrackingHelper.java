/*
 * Builds the analytics events for bars and sends them through Jumbo, either as router events or as
 * custom events with numbered value slots. The full click and impression events share a slot
 * layout: 1 stack position, 2 id, 5 title, 6 subtitle, 7 resID, 8 session id, 9 compound button
 * text and 10 item count. Later slots hold the click value, source, expiry, progress and stack
 * details. The subtitle choice depends on AeroBarManager's type2 flag, and the impression source
 * comes from AeroBarHelper's shared callback when one is set.
 */
package com.zomato.android.zcommons.aerobar;

import android.text.TextUtils;

import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.tables.CustomEventData;

public class AeroBarTrackingHelper {

    /**
     * Returns the subtitle to log. Null data gives "". With type2 off, it is the plain subtitle,
     * which may be null. With type2 on, it joins the subtitle1 and subtitle texts with one space
     * when both are non-empty, else it uses the subtitle text alone, else "". Example: "2 items"
     * and "from 10 min" give "2 items from 10 min".
     */
    public static String getSubtitleForTracking(AeroBarData data) {
        if (data != null) {
            if (!AeroBarManager.INSTANCE.isType2Enabled()) {
                return data.getSubtitle();
            }

            // Subtitle1 is only logged together with a non-empty subtitle. If the subtitle is
            // empty, subtitle1 alone falls through to "".
            if (data.getSubtitle1TextData() != null && !TextUtils.isEmpty(data.getSubtitle1TextData().getText()) && data.getSubtitleTextData() != null && !TextUtils.isEmpty(data.getSubtitleTextData().getText())) {
                return data.getSubtitle1TextData().getText() + " " + data.getSubtitleTextData().getText();
            } else if (data.getSubtitleTextData() != null && !TextUtils.isEmpty(data.getSubtitleTextData().getText())) {
                return data.getSubtitleTextData().getText();
            }
        }

        return "";
    }

    /**
     * Logs an aerobar_click custom event. The region goes to slot 3, and the value to slot 11,
     * such as the star count from a rating change. The null guards only cover the first few
     * fields. Slot 1 onward read data directly, so data must not be null.
     */
    public static void trackClick(AeroBarData data, String click_region, String value) {
        String type = getSubtitleForTracking(data);
        // A missing session id or compound button title becomes an empty string rather than null.
        String sessionId = (data != null && data.getSessionId() != null) ? data.getSessionId() : "";
        String actionBtnText = (data != null && data.getCompoundBtnActionTitleData() != null) ? data.getCompoundBtnActionTitleData().getText() : "";
        String numberOfItem = data!= null ? String.valueOf(data.getNumberOfItems()) : "";
        String impressionSource = (AeroBarHelper.sharedCallback!= null) ? AeroBarHelper.sharedCallback.getImpressionSource() : "";

        CustomEventData.TrackingEventBuilder trackingEventBuilder;
        trackingEventBuilder = CustomEventData.newBuilder();
        trackingEventBuilder.eventName = "aerobar_click";
        trackingEventBuilder.value1 = String.valueOf(data.getItemPositionInStack());
        trackingEventBuilder.value2 = String.valueOf(data.getId());
        trackingEventBuilder.value3 = click_region;
        // In click events, slot 4 repeats the id; impression events put the top title there
        // instead.
        trackingEventBuilder.value4 = String.valueOf(data.getId());
        trackingEventBuilder.value5 = data.getTitle();
        trackingEventBuilder.value6 = type;
        trackingEventBuilder.setValue(7, String.valueOf(data.getResID()));
        trackingEventBuilder.setValue(8, sessionId);
        trackingEventBuilder.setValue(9, actionBtnText);
        trackingEventBuilder.setValue(10, numberOfItem);
        trackingEventBuilder.setValue(11, value);
        // Click events put the impression source in slot 12, while trackImpression puts its source
        // argument in slot 11.
        trackingEventBuilder.setValue(12, impressionSource);
        Jumbo.trackEvent(trackingEventBuilder.build());
    }

    /**
     * Sends only a router click event for a body tap, with the region aerobar_body. data must not
     * be null.
     */
    public static void trackBodyTap(AeroBarData data) {
        Jumbo.trackRouterEvent("aerobar_click",
                data.getId(),
                "",
                "aerobar_body",
                "button_tap");
    }

    /**
     * One right-action tap gives two events: a router click event, and an aerobar_right_action
     * custom event. The custom event carries position, id, raw title and raw subtitle, not the
     * type2 subtitle.
     */
    public static void trackRightActionTap(AeroBarData data) {
        Jumbo.trackRouterEvent("aerobar_click",
                data.getId(),
                "",
                "aerobar_right_action",
                "button_tap");
        CustomEventData.TrackingEventBuilder trackingEventBuilder;
        trackingEventBuilder = CustomEventData.newBuilder();
        trackingEventBuilder.eventName = "aerobar_right_action";
        trackingEventBuilder.value1 = String.valueOf(data.getItemPositionInStack());
        trackingEventBuilder.value2 = String.valueOf(data.getId());
        trackingEventBuilder.value5 = data.getTitle();
        trackingEventBuilder.value6 = data.getSubtitle();
        Jumbo.trackEvent(trackingEventBuilder.build());
    }

    /** Router event for a tap on the bar's call-to-action button, like trackBodyTap for the body. */
    public static void trackCtaClicked(AeroBarData data) {
        Jumbo.trackRouterEvent("aerobar_click",
                data.getId(),
                "",
                "aerobar_cta",
                "button_tap");
    }

    /** Router event for a change of the bar's rating stars. */
    public static void trackRatingChanged(AeroBarData data) {
        Jumbo.trackRouterEvent("aerobar_click",
                data.getId(),
                "",
                "aerobar_rating",
                "rating_change");
    }

    /**
     * A user interaction with the bar (a body tap): recorded on the bar's cool-down record.
     */
    public static void trackInteraction(AeroBarData data) {
        AeroBarCoolDownHelper.INSTANCE.recordTap(data);
    }

    /**
     * A generic custom event under the given name. Position, status and layout type go into slots
     * 1 to 3 unchanged, and no other slot is set.
     */
    public static void trackEvent(String tn, String position, String status, String layoutType) {
        CustomEventData.TrackingEventBuilder trackingEventBuilder;
        trackingEventBuilder = CustomEventData.newBuilder();
        trackingEventBuilder.eventName = tn;
        trackingEventBuilder.value1 = position;
        trackingEventBuilder.value2 = status;
        trackingEventBuilder.value3 = layoutType;
        Jumbo.trackEvent(trackingEventBuilder.build());
    }

    /**
     * The same event as trackClick, plus expiry and progress in slots 14 and 15. Slot 13 is left
     * unset, and data must not be null.
     */
    public static void trackClickWithExpiry(AeroBarData data, String click_region, String value, String expiry, String progress) {
        String type = getSubtitleForTracking(data);
        String sessionId = (data != null && data.getSessionId() != null) ? data.getSessionId() : "";
        String actionBtnText = (
                data != null && data.getCompoundBtnActionTitleData() != null) ?
                data.getCompoundBtnActionTitleData().getText() :
                "";
        String numberOfItem = data != null ? String.valueOf(data.getNumberOfItems()) : "";
        String impressionSource = (AeroBarHelper.sharedCallback != null) ? AeroBarHelper.sharedCallback.getImpressionSource() : "";

        CustomEventData.TrackingEventBuilder trackingEventBuilder;
        trackingEventBuilder = CustomEventData.newBuilder();
        trackingEventBuilder.eventName = "aerobar_click";
        trackingEventBuilder.value1 =
                String.valueOf(data.getItemPositionInStack());
        trackingEventBuilder.value2 = String.valueOf(data.getId());
        trackingEventBuilder.value3 = click_region;
        trackingEventBuilder.value4 = String.valueOf(data.getId());
        trackingEventBuilder.value5 = data.getTitle();
        trackingEventBuilder.value6 = type;
        trackingEventBuilder.setValue(7, String.valueOf(data.getResID()));
        trackingEventBuilder.setValue(8, sessionId);
        trackingEventBuilder.setValue(9, actionBtnText);
        trackingEventBuilder.setValue(10, numberOfItem);
        trackingEventBuilder.setValue(11, value);
        trackingEventBuilder.setValue(12, impressionSource);
        trackingEventBuilder.setValue(14, expiry);
        trackingEventBuilder.setValue(15, progress);
        Jumbo.trackEvent(trackingEventBuilder.build());
    }

    /**
     * Logs aerobar_impression with the same core slots as a click. Slot 3 is empty, the source
     * argument fills slot 11, and expiry and progress go to slots 14 and 15. No impression source
     * is read from the shared callback here.
     */
    public static void trackImpression(AeroBarData data, String source, String expiry, String progress) {
        String type = getSubtitleForTracking(data);
        String sessionId = (data != null && data.getSessionId() != null) ? data.getSessionId() : "";
        String actionBtnText = (
                data != null && data.getCompoundBtnActionTitleData() != null) ?
                data.getCompoundBtnActionTitleData().getText() :
                "";
        String numberOfItem = data != null ? String.valueOf(data.getNumberOfItems()) : "";

        // The top title data goes through String.valueOf, so slot 4 holds its toString() text, or
        // "" when it is absent.
        String resId = String.valueOf(data.getTopTitleData() != null ? data.getTopTitleData() : "");

        CustomEventData.TrackingEventBuilder trackingEventBuilder;
        trackingEventBuilder = CustomEventData.newBuilder();
        trackingEventBuilder.eventName = "aerobar_impression";
        trackingEventBuilder.value1 =
                String.valueOf(data.getItemPositionInStack());
        trackingEventBuilder.value2 = String.valueOf(data.getId());
        trackingEventBuilder.value3 = "";
        trackingEventBuilder.value4 = resId;
        trackingEventBuilder.value5 = data.getTitle();
        trackingEventBuilder.value6 = type;
        trackingEventBuilder.setValue(7, String.valueOf(data.getResID()));
        trackingEventBuilder.setValue(8, sessionId);
        trackingEventBuilder.setValue(9, actionBtnText);
        trackingEventBuilder.setValue(10, numberOfItem);
        trackingEventBuilder.setValue(11,source);
        trackingEventBuilder.setValue(14, expiry);
        trackingEventBuilder.setValue(15, progress);
        Jumbo.trackEvent(trackingEventBuilder.build());
    }

    /**
     * A tap on one card of the multi-card bar: the click event of trackClick with the tapped area as
     * region, plus the stack's card count, expanded state and the card's position (slots 16 to 18).
     */
    public static void trackAeroBarTap(AeroBarData data, String actionType, String aerobarCount, String aerobarState, String aerobarPos) {
        // Null data sends nothing. Slot 11 is not set, because this call carries no separate click
        // value; the tapped area is in slot 3.
        if (data == null) return;
        CustomEventData.TrackingEventBuilder trackingEventBuilder = CustomEventData.newBuilder();
        trackingEventBuilder.eventName = "aerobar_click";
        trackingEventBuilder.value1 = String.valueOf(data.getItemPositionInStack());
        trackingEventBuilder.value2 = String.valueOf(data.getId());
        trackingEventBuilder.value3 = actionType;
        trackingEventBuilder.value4 = String.valueOf(data.getId());
        trackingEventBuilder.value5 = data.getTitle();
        trackingEventBuilder.value6 = getSubtitleForTracking(data);
        trackingEventBuilder.setValue(7, String.valueOf(data.getResID()));
        trackingEventBuilder.setValue(8, data.getSessionId() != null ? data.getSessionId() : "");
        trackingEventBuilder.setValue(9, data.getCompoundBtnActionTitleData() != null ? data.getCompoundBtnActionTitleData().getText() : "");
        trackingEventBuilder.setValue(10, String.valueOf(data.getNumberOfItems()));
        trackingEventBuilder.setValue(12, (AeroBarHelper.sharedCallback != null) ? AeroBarHelper.sharedCallback.getImpressionSource() : "");
        trackingEventBuilder.setValue(16, aerobarCount);
        trackingEventBuilder.setValue(17, aerobarState);
        trackingEventBuilder.setValue(18, aerobarPos);
        Jumbo.trackEvent(trackingEventBuilder.build());
    }

    /** The impression of one card of the multi-card bar, with the same stack slots as trackAeroBarTap. */
    public static void trackAeroBarImpression(AeroBarData data, String aerobarCount, String aerobarState, String aerobarPos) {
        // Null data sends nothing. Unlike trackAeroBarTap, the impression source goes to slot 11,
        // the slot trackImpression uses for its source.
        if (data == null) return;
        CustomEventData.TrackingEventBuilder trackingEventBuilder = CustomEventData.newBuilder();
        trackingEventBuilder.eventName = "aerobar_impression";
        trackingEventBuilder.value1 = String.valueOf(data.getItemPositionInStack());
        trackingEventBuilder.value2 = String.valueOf(data.getId());
        trackingEventBuilder.value3 = "";
        trackingEventBuilder.value4 = String.valueOf(data.getTopTitleData() != null ? data.getTopTitleData() : "");
        trackingEventBuilder.value5 = data.getTitle();
        trackingEventBuilder.value6 = getSubtitleForTracking(data);
        trackingEventBuilder.setValue(7, String.valueOf(data.getResID()));
        trackingEventBuilder.setValue(8, data.getSessionId() != null ? data.getSessionId() : "");
        trackingEventBuilder.setValue(9, data.getCompoundBtnActionTitleData() != null ? data.getCompoundBtnActionTitleData().getText() : "");
        trackingEventBuilder.setValue(10, String.valueOf(data.getNumberOfItems()));
        trackingEventBuilder.setValue(11, (AeroBarHelper.sharedCallback != null) ? AeroBarHelper.sharedCallback.getImpressionSource() : "");
        trackingEventBuilder.setValue(16, aerobarCount);
        trackingEventBuilder.setValue(17, aerobarState);
        trackingEventBuilder.setValue(18, aerobarPos);
        Jumbo.trackEvent(trackingEventBuilder.build());
    }
}
