/*
 * Records a failed payment as "pay_failure" through the UI kit tracker. It sends the tip and order
 * id with the amounts, online flag and location params, plus a separate CleverTap map.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class TrackCartPayFailureAction(
    private val tipAmount: String?,
    private val orderId: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val onlineCart: Boolean,
    private val sdkVersion: String?,
    private val currentPromoCode: String?,
    private val currentPromoCodeState: String?,
    private val trackingDataProvider: UiTrackingData?
) : () -> Unit {
    override fun invoke() {
        val jumboParams = linkedMapOf<String, String?>(
            "var3" to tipAmount,
            "var4" to orderId,
            "var6" to inputAmount,
            "var7" to finalAmount,
            "var10" to ZomatoPayTrackingHelper.boolToFlag(onlineCart)
        )
        ZomatoPayTrackingHelper.putLocationParams(jumboParams, sdkVersion)
        // Here var5 holds the final amount and var6 the input amount, unlike var6 and var7 in
        // jumboParams.
        val ceParams = mutableMapOf<String, String?>(
            "var5" to finalAmount,
            "var6" to inputAmount
        ).apply {
            // For offline carts var7 and var8 carry the promo code and its state, with null sent
            // as "". For online carts they are absent, so onlineCart = true yields only var5, var6
            // and var10.
            if (!onlineCart) {
                put("var7", currentPromoCode ?: "")
                put("var8", currentPromoCodeState ?: "")
            }
            put("var10", ZomatoPayTrackingHelper.boolToFlag(onlineCart))
        }
        trackingDataProvider?.let { provider ->
            val tracker = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            ZomatoPayTrackingHelper.sendEvent(tracker, provider, "pay_failure", jumboParams, ceParams)
        }
    }
}
