/*
 * Records that the user began typing an amount in the cart, sending the amounts, online flag and
 * location params as "start_typing" through the UI kit tracker rather than to Jumbo tables.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class TrackCartCapsuleStartTypingAction(
    private val inputAmount: String?,
    private val finalAmount: String?,
    private val onlineCart: Boolean,
    private val sdkVersion: String?,
    private val trackingDataProvider: UiTrackingData?
) : () -> Unit {
    override fun invoke() {
        val jumboParams = linkedMapOf<String, String?>(
            "var6" to inputAmount,
            "var7" to finalAmount,
            "var10" to ZomatoPayTrackingHelper.boolToFlag(onlineCart)
        )
        ZomatoPayTrackingHelper.putLocationParams(jumboParams, sdkVersion)
        // Nothing is sent when the provider is null or AtomicUiKit.atomicProvider is unset, and
        // sendEvent drops null amounts before tracking.
        trackingDataProvider?.let { provider ->
            val tracker = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            ZomatoPayTrackingHelper.sendEvent(tracker, provider, "start_typing", jumboParams)
        }
    }
}
