package com.zomato.android.locationkit.fetcher.communicators

import android.app.Activity
import android.content.Context
import android.location.Location
import com.zomato.commons.helpers.ResourceUtils

/**
 * Told how a device location fetch goes: the location found, an error, and the permission steps on the
 * way. Every step does nothing unless the listener overrides it.
 */
interface LocationFetchCommunicator {
    fun onLocationFound(location: Location) {}

    fun onLocationError(message: String?) {}

    fun onAttach(activity: Activity) {}

    fun onPermissionGranted() {}

    fun onPermissionDenied() {}

    fun getContext(): Context = ResourceUtils.getContext()
}
