/*
 * Reports a view-tracking event for the map snippet's map view on each touch of the drag target.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.view.MotionEvent
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider

class MapTouchListener(
    private val fragment: MapSection
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Tracking is only available once the UI kit is initialised
        val trackingListener = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        trackingListener?.trackView(fragment.mapSnippetData?.mapView)
        // Returning true consumes every touch, so nothing else handles it.
        return true
    }
}
