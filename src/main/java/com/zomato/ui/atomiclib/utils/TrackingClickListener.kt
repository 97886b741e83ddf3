/*
 * Click listener that first reports the tracking data, unless it is null or click tracking is
 * disabled, then forwards the click to the delegate with the stored view.
 */
package com.zomato.ui.atomiclib.utils

import android.view.View
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

class TrackingClickListener(
    private val delegate: View.OnClickListener,
    private val view: View,
    private val trackingData: UiTrackingData?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        trackingData?.takeIf { !it.disableClickTracking() }?.let {
            atomicProvider?.uiKitDataTrackerProvider?.trackViewWithDefaults(it)
        }
        delegate.onClick(view)
    }
}
