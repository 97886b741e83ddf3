/*
 * Records a change of payment method on the cart under the "tap6" payload, adding the tip in var3
 * and the new method in var4 to the usual amount, online flag and location params.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.init.providers.TrackingDestination

internal class TrackCartChangedPaymentMethodAction(
    private val tipAmount: String?,
    private val newPaymentMethod: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val onlineCart: Boolean,
    private val sdkVersion: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val jumboParams = linkedMapOf<String, String?>(
            "var3" to tipAmount,
            "var4" to newPaymentMethod,
            "var6" to inputAmount,
            "var7" to finalAmount,
            "var10" to ZomatoPayTrackingHelper.boolToFlag(onlineCart)
        )
        ZomatoPayTrackingHelper.putLocationParams(jumboParams, sdkVersion)
        // Only Jumbo entries of trackingDataList that have both a table name and a "tap6" payload
        // produce a send, and each produces one.
        ZomatoPayTrackingHelper.dispatchTrackingData(
            trackingDataList,
            "tap6",
            jumboParams,
            TrackingDestination.JUMBO
        )
    }
}
