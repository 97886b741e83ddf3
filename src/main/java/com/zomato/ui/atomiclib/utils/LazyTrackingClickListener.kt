package com.zomato.ui.atomiclib.utils

import android.view.View
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

class LazyTrackingClickListener(
    private val delegate: View.OnClickListener,
    private val view: View,
    // Either a function giving the data at click time or the data itself; data that is not
    // UiTrackingData is not tracked.
    private val trackingDataProvider: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The provider is called on every click, so the tracking data reflects its state at click
        // time rather than at construction.
        val data = (trackingDataProvider as? Function0<*>)?.invoke() ?: trackingDataProvider
        (data as? UiTrackingData)?.takeIf { !it.disableClickTracking() }?.let {
            atomicProvider?.uiKitDataTrackerProvider?.trackViewWithDefaults(it)
        }
        // Runs whether or not tracking happened.
        delegate.onClick(view)
    }
}
