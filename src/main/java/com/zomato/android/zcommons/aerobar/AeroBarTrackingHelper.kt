package com.zomato.android.zcommons.aerobar

import android.text.TextUtils
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData

/**
 * Builds and sends analytics events for aerobar taps and impressions. Slots value1 to value6 are
 * fields. Slots 7 onward go through setValue, and slot 13 is never set here.
 * An object with @JvmStatic members: Java callers keep the static form, Kotlin callers may name
 * the arguments (the multi-card bar does).
 */
object AeroBarTrackingHelper {

    /**
     * Never returns null when data is null or has no subtitle text; it returns "" instead. Without
     * type 2 it returns the plain subtitle as is, which may be null. With type 2, subtitle1 "A"
     * and subtitle "B" give "A B".
     */
    @JvmStatic
    fun getSubtitleForTracking(data: AeroBarData?): String? {
        if (data != null) {
            if (AeroBarManager.isType2Enabled() != true) {
                return data.subtitle
            }
            val subtitle1 = data.subtitle1TextData?.text
            val subtitle = data.subtitleTextData?.text
            // subtitle1 is only used together with subtitle. If it is present on its own, the
            // result is "".
            if (!TextUtils.isEmpty(subtitle1) && !TextUtils.isEmpty(subtitle)) {
                return "$subtitle1 $subtitle"
            } else if (!TextUtils.isEmpty(subtitle)) {
                return subtitle
            }
        }
        return ""
    }

    // The slots click and impression events share: position, id, title, subtitle, restaurant,
    // session, action button text and item count.
    private fun baseBuilder(eventName: String, data: AeroBarData, region: String?, slot4: String?): CustomEventData.TrackingEventBuilder {
        val builder = CustomEventData.newBuilder()
        builder.eventName = eventName
        builder.value1 = data.itemPositionInStack.toString()
        builder.value2 = data.id.toString()
        builder.value3 = region
        builder.value4 = slot4
        builder.value5 = data.title
        builder.value6 = getSubtitleForTracking(data)
        builder.setValue(7, data.resID.toString())
        builder.setValue(8, data.sessionId ?: "")
        builder.setValue(9, data.compoundBtnActionTitleData?.text ?: "")
        builder.setValue(10, data.numberOfItems.toString())
        return builder
    }

    private fun impressionSource(): String = AeroBarHelper.sharedCallback?.getImpressionSource() ?: ""

    @JvmStatic
    fun trackClick(data: AeroBarData?, clickRegion: String?, value: String?) {
        // Callers pass the bar they show; without one there is nothing to report.
        data ?: return
        // value2 and value4 both carry the id in click events.
        val builder = baseBuilder("aerobar_click", data, clickRegion, data.id.toString())
        builder.setValue(11, value)
        builder.setValue(12, impressionSource())
        Jumbo.trackEvent(builder.build())
    }

    /**
     * Sends only a router event; callers send the detailed click event separately through
     * trackClick.
     */
    @JvmStatic
    fun trackBodyTap(data: AeroBarData?) {
        Jumbo.trackRouterEvent("aerobar_click", data?.id, "", "aerobar_body", "button_tap")
    }

    /**
     * Sends two events per tap: a router event and an "aerobar_right_action" custom event. value6
     * here is the raw subtitle, not getSubtitleForTracking.
     */
    @JvmStatic
    fun trackRightActionTap(data: AeroBarData?) {
        data ?: return
        Jumbo.trackRouterEvent("aerobar_click", data.id, "", "aerobar_right_action", "button_tap")
        val builder = CustomEventData.newBuilder()
        builder.eventName = "aerobar_right_action"
        builder.value1 = data.itemPositionInStack.toString()
        builder.value2 = data.id.toString()
        builder.value5 = data.title
        builder.value6 = data.subtitle
        Jumbo.trackEvent(builder.build())
    }

    /** Router event for a tap on the bar's call-to-action button, like trackBodyTap for the body. */
    @JvmStatic
    fun trackCtaClicked(data: AeroBarData?) {
        Jumbo.trackRouterEvent("aerobar_click", data?.id, "", "aerobar_cta", "button_tap")
    }

    /** Router event for a change of the bar's rating stars. */
    @JvmStatic
    fun trackRatingChanged(data: AeroBarData?) {
        Jumbo.trackRouterEvent("aerobar_click", data?.id, "", "aerobar_rating", "rating_change")
    }

    /** A user interaction with the bar (a body tap): recorded on the bar's cool-down record. */
    @JvmStatic
    fun trackInteraction(data: AeroBarData?) {
        AeroBarCoolDownHelper.recordTap(data)
    }

    @JvmStatic
    fun trackEvent(tn: String?, position: String?, status: String?, layoutType: String?) {
        val builder = CustomEventData.newBuilder()
        builder.eventName = tn
        builder.value1 = position
        builder.value2 = status
        builder.value3 = layoutType
        Jumbo.trackEvent(builder.build())
    }

    /** Same slots as trackClick, plus expiry in slot 14 and progress in slot 15. */
    @JvmStatic
    fun trackClickWithExpiry(data: AeroBarData?, clickRegion: String?, value: String?, expiry: String?, progress: String?) {
        data ?: return
        val builder = baseBuilder("aerobar_click", data, clickRegion, data.id.toString())
        builder.setValue(11, value)
        builder.setValue(12, impressionSource())
        builder.setValue(14, expiry)
        builder.setValue(15, progress)
        Jumbo.trackEvent(builder.build())
    }

    @JvmStatic
    fun trackImpression(data: AeroBarData?, source: String?, expiry: String?, progress: String?) {
        data ?: return
        // Here value4 is the top title data turned into text, where click events put the id there.
        // It becomes "" when that data is absent; an impression has no click region.
        val builder = baseBuilder("aerobar_impression", data, "", (data.topTitleData ?: "").toString())
        // Slot 11 holds the source here, where click events put the click value.
        builder.setValue(11, source)
        builder.setValue(14, expiry)
        builder.setValue(15, progress)
        Jumbo.trackEvent(builder.build())
    }

    /**
     * A tap on one card of the multi-card bar: the click event of [trackClick] with the tapped
     * area as region, plus the stack's card count, expanded state and the card's position
     * (slots 16 to 18).
     */
    @JvmStatic
    fun trackAeroBarTap(
        aeroBarData: AeroBarData?,
        actionType: String?,
        aerobarCount: String?,
        aerobarState: String?,
        aerobarPos: String?
    ) {
        aeroBarData ?: return
        val builder = baseBuilder("aerobar_click", aeroBarData, actionType, aeroBarData.id.toString())
        builder.setValue(12, impressionSource())
        builder.setValue(16, aerobarCount)
        builder.setValue(17, aerobarState)
        builder.setValue(18, aerobarPos)
        Jumbo.trackEvent(builder.build())
    }

    /** The impression of one card of the multi-card bar, with the same stack slots as [trackAeroBarTap]. */
    @JvmStatic
    fun trackAeroBarImpression(
        aeroBarData: AeroBarData?,
        aerobarCount: String?,
        aerobarState: String?,
        aerobarPos: String?
    ) {
        aeroBarData ?: return
        val builder = baseBuilder("aerobar_impression", aeroBarData, "", (aeroBarData.topTitleData ?: "").toString())
        builder.setValue(11, impressionSource())
        builder.setValue(16, aerobarCount)
        builder.setValue(17, aerobarState)
        builder.setValue(18, aerobarPos)
        Jumbo.trackEvent(builder.build())
    }
}
