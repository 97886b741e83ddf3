/*
 * Sends "gold_special_cart_load_failed" straight through the CustomEventData builder, with no
 * TrackingData list or UI kit tracker involved.
 */
package com.zomato.dining.zomatoPayV3

import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.locationkit.utils.LocationHelper

/**
 * Sends the cart load failure as a custom event carrying the restaurant id.
 */
internal class TrackCartLoadFailureAction(
    private val resId: String?,
    private val helper: ZomatoPayTrackingHelper,
    private val onlineCart: Boolean
) : () -> Unit {
    override fun invoke() {
        CustomEventData.builder().apply {
            eventName = "gold_special_cart_load_failed"
            this.resId = this@TrackCartLoadFailureAction.resId
            // Slots 8 to 10 carry latitude, longitude and the online flag, the same columns the
            // other cart events fill as var8 to var10.
            setVar(8, LocationHelper.getLatitude().toString())
            setVar(9, LocationHelper.getLongitude().toString())
            setVar(10, helper.boolToFlag(onlineCart))
        }.send()
    }
}
