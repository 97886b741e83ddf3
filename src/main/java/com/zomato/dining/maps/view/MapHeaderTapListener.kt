/*
 * Reacts to debounced header taps in two ordered steps. It first sends header tracking, only if
 * v.a is non-null. It then calls the fragment's header action handler with false.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.dining.maps.data.DiningMapHeaderData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

class MapHeaderTapListener(@JvmField val headerData: DiningMapHeaderData, @JvmField val mapsFragment: DiningMapsFragment) : DebouncedOnClickListener() {
    override fun onDebouncedClick(view: View?) {
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, headerData, null, 14)
        }
        // This call runs on every accepted tap, tracked or not.
        mapsFragment.onHeaderActionClicked(false)
    }
}
