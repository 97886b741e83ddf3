package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.tracking.LocationTrackerImpl

class LocationMapViewModel {
    /**
     * JvmField lets Java callers read locationText directly, without a getter.
     */
    @JvmField
    val locationText = MutableLiveData<String>()

    // The address shown under the pin; cleared while the map moves.
    @JvmField
    val completeAddress = MutableLiveData<String?>()

    // The location resolved for the pin; reset when the camera leaves it.
    @JvmField
    val locationData = MutableLiveData<ZomatoLocation?>()

    fun trackPinMovedByUser() {
        LocationTrackerImpl.TrackingEventHelper.trackEvent(PIN_MOVED_BY_USER)
    }

    companion object {
        private const val PIN_MOVED_BY_USER = "pin_moved_by_user"
    }
}
