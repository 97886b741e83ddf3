/*
 * Records a successful cart load as "page_success" through the UI kit tracker, adding the source,
 * previous search id and a stored timestamp to the online flag and location params.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

internal class TrackCartLoadSuccessAction(
    private val onlineCart: Boolean,
    private val source: String?,
    private val previousSearchId: String?,
    private val sdkVersion: String?,
    private val trackingDataProvider: UiTrackingData?
) : () -> Unit {
    override fun invoke() {
        val jumboParams = linkedMapOf<String, String?>()
        when {
            // Online carts carry no var3. Offline carts always carry it, and a null or empty
            // source is sent as "" so the key survives sendEvent's null filter.
            onlineCart -> { }
            else -> jumboParams["var3"] = if (!source.isNullOrEmpty()) source else ""
        }
        jumboParams["var10"] = ZomatoPayTrackingHelper.boolToFlag(onlineCart)
        jumboParams["var11"] = previousSearchId

        // get time
        val timestamp = BasePreferencesManager.getString("timestamp", "0")
        // Parsing and then printing normalises the stored value, so "007" becomes "7". A
        // non-numeric value throws here, executeAsync catches it, and no event is sent.
        jumboParams["var12"] = timestamp.toLong().toString()

        ZomatoPayTrackingHelper.putLocationParams(jumboParams, sdkVersion)
        trackingDataProvider?.let { provider ->
            val tracker = if (AtomicUiKit.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            ZomatoPayTrackingHelper.sendEvent(tracker, provider, "page_success", jumboParams)
        }
    }
}
