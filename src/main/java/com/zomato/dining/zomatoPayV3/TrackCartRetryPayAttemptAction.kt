/*
 * Records a retried payment attempt under the "tap5" payload of each Jumbo entry in
 * trackingDataList. It sends the tip in var3 and the payment category in var4, along with the
 * amounts, online flag and location params.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.init.providers.TrackingDestination

internal class TrackCartRetryPayAttemptAction(
    private val tipAmount: String?,
    private val paymentCategory: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val onlineCart: Boolean,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val jumboParams = linkedMapOf<String, String?>(
            "var3" to tipAmount,
            "var4" to paymentCategory,
            "var6" to inputAmount,
            "var7" to finalAmount,
            "var10" to ZomatoPayTrackingHelper.boolToFlag(onlineCart)
        )
        // Location and SDK version are added after var10, under var8, var9 and var15.
        ZomatoPayTrackingHelper.putLocationParams(jumboParams, sdkVersion)
        ZomatoPayTrackingHelper.dispatchTrackingData(
            trackingDataList,
            "tap5",
            jumboParams,
            TrackingDestination.JUMBO
        )
    }
}
