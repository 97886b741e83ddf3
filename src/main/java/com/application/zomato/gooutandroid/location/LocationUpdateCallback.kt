/*
 * Receives the fused location updates requested during the snapping fetch. It resumes the
 * activity's locationFetchingContinuation either with a usable fix or with a
 * location-not-available error. Once it resumes or reports unavailability, it removes itself from
 * the fused client so updates stop. An update arriving after the continuation has ended only sends
 * a debug event.
 */
package com.application.zomato.gooutandroid.location

import com.application.zomato.gooutandroid.location.BaseLocationActivity.LocationFetchingData
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.zomato.district.jumbo.tables.AppDebugEvents
import kotlin.coroutines.resume

class LocationUpdateCallback(private val baseActivity: BaseLocationActivity) :
    LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.lastLocation
        // A null fix, or one whose reported accuracy radius is 10000 metres or more, is ignored,
        // and updates keep running for a better fix.
        if (location != null && location.accuracy < 10000) {
            if (baseActivity.locationFetchingContinuation?.isActive == true) {
                baseActivity.locationFetchingContinuation?.resume(LocationFetchingData(location))
            } else {
                AppDebugEvents.Companion.Builder().apply {
                    setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                }.build().send()
            }
            // Removed even when the continuation had already ended, so late updates stop arriving.
            baseActivity.fusedLocationProviderClient?.removeLocationUpdates(this)
        }
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Only a location status of 1000 or more (isLocationAvailable false) is treated as location
        // being unavailable; smaller values leave updates running.
        if (!locationAvailability.isLocationAvailable) {
            // Updates are removed before the continuation is resumed, so no further fix can race
            // this error result.
            baseActivity.fusedLocationProviderClient?.removeLocationUpdates(this)

            AppDebugEvents.Companion.Builder().apply {
                setEventName("LOCATION_FETCHING_ERROR")
                addMetadata("reason", "Location is unavailable")
            }.build().send()

            // The error resumes the fetch with a null location, which sends fetchSnappingLocation
            // to its SSID fallback.
            if (baseActivity.locationFetchingContinuation?.isActive == true) {
                baseActivity.locationFetchingContinuation?.resume(
                    LocationFetchingData(
                        location = null,
                        isError = true,
                        errorType = LocationFetchingData.Companion.ErrorType.ERROR_TYPE_LOCATION_NOT_AVAILABLE
                    )
                )
            } else {
                AppDebugEvents.Companion.Builder().apply {
                    setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                }.build().send()
            }
        }
    }
}
