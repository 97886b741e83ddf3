/*
 * Receives location fixes for the share-location screen and acts on the newest one. It stops
 * further updates using the callback stored on the activity, passes the location to handleLocation
 * only when pendingCenterOnLocation is set, then clears that flag.
 */
package com.zomato.chatsdk.activities

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class ShareLocationCallback(val activity: ChatSdkShareLocationActivity) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // An empty result is ignored and leaves updates running.
        val location = locationResult.locations.lastOrNull() ?: return
        activity.locationCallback?.let { callback ->
            activity.fusedLocationClient?.removeLocationUpdates(callback)
        }
        if (activity.pendingCenterOnLocation) {
            ChatSdkShareLocationActivity.handleLocation(activity, location)
        }
        // Cleared whether or not the location was handled, so later fixes are not handled until
        // the flag is set again.
        activity.pendingCenterOnLocation = false
    }
}
