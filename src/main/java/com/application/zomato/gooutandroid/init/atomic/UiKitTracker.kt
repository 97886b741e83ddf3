package com.application.zomato.gooutandroid.init.atomic

import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/** The app's tracker as the form kit reaches it for the taps it handles itself. */
object UiKitTracker {
    fun trackTap(data: Any?) = UIKitDataTrackerProviderImpl.trackClick(data as? UiTrackingData, null)
}
