/*
 * Handles the return from a launched settings activity. If the app now holds location permission,
 * the fragment closes its location search; otherwise nothing happens and the search stays open.
 */
package com.quavaren.locationsearch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quavaren.location.LocationHelper

class LocationSettingsResultCallback(
    private val fragment: SearchLocationFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val locationData = LocationHelper.currentLocation
        val activity = fragment.activity!!
        val hasPermission = LocationHelper.hasLocationPermission(activity)
        if (hasPermission) {
            fragment.closeLocationSearch()
        }
    }
}
