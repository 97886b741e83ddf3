/*
 * Receives the result of a location fetch and either snaps the map to that location or keeps the
 * current camera position. If the map fragment is waiting for an accurate fix and the location
 * passes the accuracy checks, the camera moves there, loading stops and a refresh is posted one
 * second later. Otherwise the camera's target becomes the target location and the map refreshes at
 * once. Either branch records a snapping result with the time elapsed since startTimeMillis, then
 * calls notifyResult. Errors only clear the fetching flag and the loading state.
 */
package com.zomato.library.locations.address.v2.views

import android.app.Activity
import android.content.Context
import android.location.Location
import com.application.zomato.district.R
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.tracking.LocationSnappingTracker
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.ui.android.utils.ViewUtils

class LocationFetchCallback(
    val fragment: LocationMapFragment,
    val mapFragment: LocationMapFragment,
    val startTimeMillis: Long
) : LocationFetchCommunicator {

    /**
     * Checks fragment.isAdded when it runs, so a refresh posted a second earlier does nothing once
     * the fragment is detached.
     */
    class DelayedMapRefresh(val fragment: LocationMapFragment, val mapFragment: LocationMapFragment) : Runnable {
        override fun run() {
            if (fragment.isAdded) {
                mapFragment.refreshAfterSnap()
            }
        }
    }

    /**
     * Handles the event when a location is successfully found.
     *
     * @param location The location that was found, as a Location object. This parameter cannot be null.
     */
    override fun onLocationFound(location: Location) {

        mapFragment.hostRef?.get()?.searchViewModel()?.setMapLoading(false)

        // A zero threshold accepts any accuracy.
        val isCorrectLoc =
            LocationHelper.instance.accuracyThreshold() == 0f ||
                location.accuracy <= LocationHelper.instance.accuracyThreshold()
        // Holds for every finite accuracy; only NaN or infinity fails it.
        val isAccurate = location.accuracy <= Float.MAX_VALUE

        // Example: with a threshold of 50, an accuracy of 30 takes this branch and 80 takes the
        // other; a threshold of 0 lets any finite accuracy through.
        if (mapFragment.fetchingAccurate && isCorrectLoc && isAccurate) {
            // Now we have accurate location.
            mapFragment.moveCameraTo(ZLatLng(location.latitude, location.longitude))
            mapFragment.setMapLoadingState(false)
            mapFragment.fetchingAccurate = false
            ViewUtils.getRootView(mapFragment.binding).postDelayed(
                DelayedMapRefresh(fragment, mapFragment), 1000
            )
            LocationSnappingTracker.config = LocationSnappingTracker.SnappedLocConfig(
                location.latitude,
                location.longitude,
                location.accuracy,
                System.currentTimeMillis() - startTimeMillis,
                true
            )
            LocationSnappingTracker.track()
            val message = ResourceUtils.getString(R.string.fetching_accurate_location)
            mapFragment.hostRef?.get()?.searchViewModel()?.postMessage(message)
        } else {
            // No accurate location was fetched.
            mapFragment.fetchingAccurate = false
            // If there is no map, both values are logged as the string null, because toString on a
            // null Double yields that.
            LocationTrackerImpl.helper.track(
                "location_snapping_observer",
                mapFragment.googleMap?.cameraPosition?.target?.latitude.toString(),
                mapFragment.googleMap?.cameraPosition?.target?.longitude.toString()
            )
            mapFragment.googleMap?.cameraPosition?.target?.let {
                mapFragment.targetLatLng = ZLatLng(it)
            }
            // Refreshes at once, unlike the one-second delay in the accurate branch.
            mapFragment.refreshAfterSnap()
            LocationSnappingTracker.config = LocationSnappingTracker.SnappedLocConfig(
                null,
                null,
                null,
                System.currentTimeMillis() - startTimeMillis,
                false
            )
            LocationSnappingTracker.track()
        }

        mapFragment.notifyResult()
    }

    /**
     * Handles errors that occur during the location fetching process.
     *
     * @param message The error message for the location services error.
     */
    override fun onLocationError(message: String?) {
        mapFragment.fetchingAccurate = false
        mapFragment.hostRef?.get()?.searchViewModel()?.setMapLoading(false)
    }

    override fun onAttach(activity: Activity) {
    }

    override fun onPermissionGranted() {
    }

    override fun onPermissionDenied() {
    }

    /**
     * Returns the fragment's activity as the context.
     */
    override fun getContext(): Context {
        // Throws if the fragment is not attached to an activity.
        return fragment.activity!!
    }
}
