package com.zomato.android.locationkit.fetcher

import android.app.Activity
import android.content.Context
import android.location.Location
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.locationkit.fetcher.communicators.LocationHostCallbacks
import com.zomato.android.locationkit.fetcher.gps.LocationFetchConfig

/**
 * Runs one device fetch with the caller's own config (for example the map's precise fetch) and
 * tells a [LocationFetchCommunicator] how it went: the device fetcher's host callbacks are turned
 * into the communicator's (a fix is "found", a denied settings prompt a denied permission).
 */
class ConfiguredLocationFetcher(private val manager: BaseLocationManager) {

    fun fetchLocation(
        activity: Activity,
        config: LocationFetchConfig,
        communicator: LocationFetchCommunicator,
        shouldCheckLocationPermission: () -> Boolean,
    ) {
        val host = object : LocationHostCallbacks {
            override fun getContext(): Context? = communicator.getContext()
            override fun onLocationError(error: String?) = communicator.onLocationError(error)
            override fun requestLocationPermission(activity: Activity) = communicator.onAttach(activity)
            override fun onLocationSettingsDenied() = communicator.onPermissionDenied()
            override fun onLocationFetchStarted() {}
            override fun onLocationChanged(location: Location) = communicator.onLocationFound(location)
        }
        manager.createFetcher(activity, config, host, shouldCheckLocationPermission).fetchCurrentLocation()
    }
}
