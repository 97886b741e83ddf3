/*
 * Implements the location kit's host callbacks by relaying events to
 * LocationRepository.locationListener. Errors and settings denials go to each entry in its
 * listeners, a new location goes to the listener itself, and the start of a fetch stops its
 * updates. When locationListener is null, every relay does nothing. A permission request instead
 * opens ConsumerLocationSearchActivity for a result.
 */
package com.zomato.library.locations.gps

import android.app.Activity
import android.content.Context
import android.location.Location
import com.zomato.android.locationkit.fetcher.communicators.LocationHostCallbacks
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.search.ConsumerLocationSearchActivity

class ZomatoDeviceLocationCommunicator : LocationHostCallbacks {
    override fun getContext(): Context? {
        return CommunicatorHolder.application
    }

    override fun onLocationError(error: String?) {
        LocationRepository.locationListener?.run {
            listeners.forEach { it.onError(error) }
        }
    }

    override fun onLocationChanged(location: Location) {
        LocationRepository.locationListener?.run {
            onLocationChanged(location)
        }
    }

    override fun requestLocationPermission(activity: Activity) {
        // The search screen opens with NO_LOCATION as its source, and 17011 is the request code
        // its result comes back under.
        ConsumerLocationSearchActivity.startForResult(
            activity,
            LocationSearchActivityStarterConfig(source = LocationSearchSource.NO_LOCATION),
            17011
        )
    }

    override fun onLocationSettingsDenied() {
        LocationRepository.locationListener?.run {
            listeners.forEach { it.onLocationSettingDenied() }
        }
    }

    override fun onLocationFetchStarted() {
        LocationRepository.locationListener?.stopUpdates()
    }
}
