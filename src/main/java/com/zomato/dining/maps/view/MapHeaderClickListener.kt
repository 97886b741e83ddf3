/*
 * Handles debounced taps on the dining map header. It records a view-tracking event for the header
 * data when v.a is non-null, then tells the owning maps fragment to run its header action with
 * false.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.dining.maps.data.DiningMapHeaderData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

class MapHeaderClickListener(@JvmField val headerData: DiningMapHeaderData, @JvmField val mapsFragment: DiningMapsFragment) : DebouncedOnClickListener() {

    override fun onDebouncedClick(view: View?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, headerData, null, 14)
        }
        // Runs whether or not tracking happened, so a null v.a only skips the tracking step.
        mapsFragment.onHeaderActionClicked(false)
    }
}
