/*
 * Records that the cart amount field lost focus, sending the same amount, online flag and location
 * params as the back press but under the "focus_loss" payload.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.init.providers.TrackingDestination

internal class TrackCartCapsuleFocusLossAction(
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val onlineCart: Boolean,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val jumboParams = linkedMapOf<String, String?>(
            "var6" to inputAmount,
            "var7" to finalAmount,
            "var10" to ZomatoPayTrackingHelper.boolToFlag(onlineCart)
        )
        ZomatoPayTrackingHelper.putLocationParams(jumboParams, sdkVersion)
        // A null trackingDataList sends nothing, and entries with no table name or no "focus_loss"
        // payload are skipped.
        ZomatoPayTrackingHelper.dispatchTrackingData(
            trackingDataList,
            "focus_loss",
            jumboParams,
            TrackingDestination.JUMBO
        )
    }
}
