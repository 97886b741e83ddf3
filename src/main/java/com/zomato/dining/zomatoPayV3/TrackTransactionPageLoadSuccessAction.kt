/*
 * Records a successful transaction page load under the "page_success" payload of each Jumbo entry
 * in trackingDataList.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.init.providers.TrackingDestination

internal class TrackTransactionPageLoadSuccessAction(
    private val source: String?,
    private val orderId: String?,
    private val trackingDataList: List<TrackingData>?
) : () -> Unit {
    override fun invoke() {
        val jumboParams = linkedMapOf<String, String?>().apply {
            // Unlike the cart actions, this adds no location, SDK version or online flag, and a
            // null source is sent as "".
            put("var3", source ?: "")
            put("var4", orderId)
        }
        ZomatoPayTrackingHelper.dispatchTrackingData(
            trackingDataList,
            "page_success",
            jumboParams,
            TrackingDestination.JUMBO
        )
    }
}
