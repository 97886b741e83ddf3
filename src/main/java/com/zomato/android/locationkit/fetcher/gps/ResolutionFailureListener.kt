/*
 * Handles a failed location-settings check from Google Play services by choosing one of four
 * outcomes: fetch anyway, show the system resolution dialog, fall back to a permission request, or
 * report an error to the fetcher. It reads the fetcher's config and communicator and a
 * process-wide attempt counter. Because that counter is shared by every listener, failures from
 * separate fetches advance the same count. Once the count passes 20, the settings dialog gives way
 * to a permission request.
 */
package com.zomato.android.locationkit.fetcher.gps

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.android.locationkit.utils.LocationHelper

// Action when failure in location fetching with google api
class ResolutionFailureListener(
    private val fetcher: DeviceLocationFetcher,
    private val activity: Activity?,
) : OnFailureListener {

    companion object {
        // Settings resolution attempts over the app's run, shared by every listener.
        @JvmStatic
        var resolutionAttempts = 0
    }

    /**
     * The direct-fetch branch is checked first, so even a resolvable exception leads to a fetch
     * when the config skips resolution and permission and location mode are both on.
     */
    override fun onFailure(exception: Exception) {
        // Direct fetch: a config that does not ask the user to resolve settings.
        if (!fetcher.config.resolveLocationSettings &&
            LocationHelper.hasLocationPermission() &&
            LocationHelper.isLocationModeOn()
        ) {
            fetcher.fetchCurrentLocation()
        } else if (exception is ResolvableApiException) {
            try {
                fetcher.communicator?.onLocationSettingsDenied()
                // Counts the settings resolution attempts
                resolutionAttempts++
            } catch (e: IntentSender.SendIntentException) {
                fetcher.onError(e.message)
                return
            }
            try {
                // When activity is null, the only effects are the communicator notice and the
                // counter increment; no error reaches the fetcher.
                activity?.also { activity ->
                    if (!activity.isFinishing || !activity.isDestroyed) {
                        if (fetcher.config.resolveLocationSettings) {
                            // The counter was already incremented above, so a count of 20 becomes
                            // 21 here, and that 21st resolvable failure is the first one routed to
                            // the permission request.
                            if (resolutionAttempts > 20) {
                                fetcher
                                    .communicator
                                    ?.requestLocationPermission(
                                        activity,
                                    )
                            } else {
                                // The outcome comes back to the activity's result callback under
                                // config.requestCode.
                                exception.startResolutionForResult(
                                    activity,
                                    fetcher.config.requestCode,
                                )
                            }
                        }
                    }
                }
            } catch (e: IntentSender.SendIntentException) {
                // Launching the resolution intent can throw this; its message goes to the fetcher
                // as an error.
                fetcher.onError(e.message)
            }
        } else {
            // Only reached for exceptions that cannot be resolved when the direct-fetch condition
            // did not hold.
            fetcher.onError(exception.message)
        }
    }
}
