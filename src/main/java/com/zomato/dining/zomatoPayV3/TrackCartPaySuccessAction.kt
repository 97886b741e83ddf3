/*
 * Records a completed payment as "pay_success" through the UI kit tracker. Its params match the
 * pay failure event, with the tip in var3 and the order id in var4 of the Jumbo map.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class TrackCartPaySuccessAction(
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
        // The CleverTap params keep only the amounts, promo fields and flag, with the final amount
        // in var5 and the input amount in var6.
        val ceParams = mutableMapOf<String, String?>(
            "var5" to finalAmount,
            "var6" to inputAmount
        ).apply {
            // Only offline carts add var7 and var8, and a missing promo code or state becomes ""
            // rather than being dropped by sendEvent.
            if (!onlineCart) {
                put("var7", currentPromoCode ?: "")
                put("var8", currentPromoCodeState ?: "")
            }
            put("var10", ZomatoPayTrackingHelper.boolToFlag(onlineCart))
        }
        // No event is sent when the provider is null or no atomicProvider is set.
        trackingDataProvider?.let { provider ->
            val tracker = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            ZomatoPayTrackingHelper.sendEvent(tracker, provider, "pay_success", jumboParams, ceParams)
        }
    }
}
