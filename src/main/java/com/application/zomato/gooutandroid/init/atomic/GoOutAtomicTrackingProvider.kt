package com.application.zomato.gooutandroid.init.atomic

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/**
 * The app's tracker as the commons bottom sheets reach it: the sheet's impression and its buttons'
 * taps. Data that carries no tracking is not tracked.
 */
object GoOutAtomicTrackingProvider {
    fun trackSheetImpression(data: Any?) = UIKitDataTrackerProviderImpl.trackImpression(data as? UiTrackingData)

    fun trackButtonClick(data: Any?) = UIKitDataTrackerProviderImpl.trackClick(data as? UiTrackingData, null)
}
