/*
 * Records a back press on the cart. Invoking the action builds the input and final amounts, the
 * online flag and the location params, then asks dispatchTrackingData to send them under the
 * "tap1" payload of each Jumbo table entry in trackingDataList.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.init.providers.TrackingDestination

internal class TrackCartBackPressedAction(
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
        ZomatoPayTrackingHelper.dispatchTrackingData(trackingDataList, "tap1", jumboParams, TrackingDestination.JUMBO)
    }
}
