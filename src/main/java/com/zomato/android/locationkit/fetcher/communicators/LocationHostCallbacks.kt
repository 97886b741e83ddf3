/*
 * Lists what a DeviceLocationFetcher host provides: a context and permission requests, plus
 * notifications for fetch start, new fixes, errors and denied location settings.
 */
package com.zomato.android.locationkit.fetcher.communicators

import android.app.Activity
import android.content.Context
import android.location.Location

/**
 * Callbacks from the DeviceLocationFetcher to its host
*/
interface LocationHostCallbacks {
    fun getContext() : Context?
    fun onLocationError(error: String?)
    fun requestLocationPermission(activity: Activity)
    fun onLocationSettingsDenied()
    fun onLocationFetchStarted()
    fun onLocationChanged(location: Location)
}
