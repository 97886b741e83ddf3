/*
 * Runs when a fetch times out. It stops updates, then delivers any locations already collected.
 * Otherwise it falls back to the client's last known location through TimeoutLocationListener when
 * permission and location mode allow, and reports a timeout when they do not.
 */
package com.zomato.android.locationkit.fetcher.gps

import com.zomato.android.locationkit.utils.LocationHelper

// Action when timeout for location fetching
class TimeoutRunnable(
    private val fetcher: DeviceLocationFetcher,
) : Runnable {
    override fun run() {
        fetcher.stopUpdates()
        if (fetcher.locations.isNotEmpty()) {
            fetcher.deliverResult()
        } else {
            if (LocationHelper.isLocationModeOn() && LocationHelper.hasLocationPermission()) {
                fetcher
                    .locationClient
                    ?.lastLocation
                    ?.addOnSuccessListener(TimeoutLocationListener(fetcher))
            } else {
                fetcher.onTimeout()
            }
        }
    }
}
