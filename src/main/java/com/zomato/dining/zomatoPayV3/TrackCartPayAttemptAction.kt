/*
 * Records a pay button attempt through the UI kit tracker under the caller's trigger, sending one
 * map as the event params and a second map as the CleverTap params.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class TrackCartPayAttemptAction(
    private val paymentCategory: String?,
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val onlineCart: Boolean,
    private val sdkVersion: String?,
    private val currentPromoCode: String?,
    private val currentPromoCodeState: String?,
    private val trackingDataProvider: UiTrackingData?,
    private val trigger: String
) : () -> Unit {
    override fun invoke() {
        val jumboParams = linkedMapOf<String, String?>(
            "var4" to paymentCategory,
            "var6" to inputAmount,
            "var7" to finalAmount,
            "var10" to ZomatoPayTrackingHelper.boolToFlag(onlineCart)
        )
        ZomatoPayTrackingHelper.putLocationParams(jumboParams, sdkVersion)
        // The CleverTap map uses different slots from the Jumbo map: var5 is the final amount and
        // var6 the input amount, where jumboParams has input in var6 and final in var7.
        val ceParams = mutableMapOf<String, String?>(
            "var5" to finalAmount,
            "var6" to inputAmount
        ).apply {
            // Offline carts add the promo code and its state, with null turned into "" so both
            // keys survive the null filter. Online carts omit them.
            if (!onlineCart) {
                put("var7", currentPromoCode ?: "")
                put("var8", currentPromoCodeState ?: "")
            }
            put("var10", ZomatoPayTrackingHelper.boolToFlag(onlineCart))
        }
        trackingDataProvider?.let { provider ->
            val tracker = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            ZomatoPayTrackingHelper.sendEvent(tracker, provider, trigger, jumboParams, ceParams)
        }
    }
}
