/*
 * Gates UI tracking: the companion object, itself an AddressFormTracker, passes each track call to
 * UIKitDataTrackerProviderImpl.tracker only when v.a is non-null. @JvmStatic lets Java call
 * AddressFormTracker.track directly.
 */
package com.zomato.library.locations.address.utils

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

open class AddressFormTracker {
    companion object : AddressFormTracker() {
        @JvmStatic
        fun track(uiTrackingData: UiTrackingData?, trackingType: String, tags: Map<String, String>?) {
            // Nothing is tracked while v.a is unset
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.tracker.track(uiTrackingData, trackingType, tags)
            }
        }
    }
}
