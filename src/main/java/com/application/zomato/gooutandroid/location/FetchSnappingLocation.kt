/*
 * Resolves the device's location for a caller suspended in fetchUserLocation. It tries a recent
 * last-known fix first, then fresh high-accuracy updates, then a location saved for the current
 * Wi-Fi SSID. Two continuations stored on BaseLocationActivity carry the results:
 * locationFetchingContinuation receives the raw fix from the lastLocation listeners or from
 * locationCallback, and userLocationContinuation hands the final GPSLocation back to the caller.
 * The inner wait is capped at 5000 ms, and location updates are removed both before and after it.
 * A found fix is written to CurrentLocationStore and saved for the SSID; otherwise the SSID
 * fallback runs, and if that also finds nothing, fetchUserLocation resumes with null.
 */
package com.application.zomato.gooutandroid.location

import android.location.Location
import android.text.format.DateUtils
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.location.BaseLocationActivity.LocationFetchingData
import com.quavaren.location.CurrentLocationStore
import com.quavaren.location.GPSLocation
import com.quavaren.location.getCurrentSsid
import com.quavaren.location.toUserLocation
import com.zomato.android.locationkit.fetcher.ssid.SSIDLocationEntity
import com.zomato.android.locationkit.fetcher.ssid.SSIDLocationWrapper
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskExecutors
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

private suspend fun BaseLocationActivity.fetchSnappingLocation() {
    // Stops updates left from an earlier fetch before a new continuation is stored, so a late
    // update cannot resume the new wait.
    fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
    // Returns null when 5000 ms pass without a resume; the code below then sees a null location
    // and takes the SSID fallback.
    val locationFetchingData = withTimeoutOrNull(5000L) {
        // The continuation is stored on the activity so that locationCallback, which runs outside
        // this lambda, can resume it.
        suspendCancellableCoroutine<LocationFetchingData> { cont ->
            locationFetchingContinuation = cont

            // If the client is null, nothing here resumes the continuation and only the 5000 ms
            // timeout ends the wait.
            fusedLocationProviderClient?.lastLocation?.let { task ->
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessCallbackWrapper { lastLocation ->
                    val location = lastLocation as Location?
                    val locationTime: Long? = location?.time
                    // The last known location is only used if it is at most 15 minutes old
                    if (locationTime != null && (System.currentTimeMillis() - locationTime) <= 15 * DateUtils.MINUTE_IN_MILLIS) {
                        // This branch is reached only for a non-null location. 15 × 60000 = 900000
                        // ms, so a fix 14 minutes old is used here and one 16 minutes old goes to
                        // fresh updates.
                        AppDebugEvents.Companion.Builder().apply {
                            setEventName("LOCATION_TIME_VALID")
                            addMetadata("time", location?.time.toString())
                        }.build().send()
                        // The timeout may already have cancelled the continuation, or another
                        // callback may have resumed it; resuming again is skipped and only logged.
                        if (locationFetchingContinuation?.isActive == true) {
                            locationFetchingContinuation?.resume(LocationFetchingData(location))
                        } else {
                            AppDebugEvents.Companion.Builder().apply {
                                setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                            }.build().send()
                        }
                    } else {
                        // Otherwise request fresh updates; the result arrives through locationCallback
                        try {
                            AppDebugEvents.Companion.Builder().apply {
                                setEventName("CURRENT_GPS_LOCATION")
                            }.build().send()
                            // Asks for high-accuracy fixes every 500 ms. The null looper makes
                            // callbacks run on the calling thread's looper, which is the main
                            // thread because this listener runs on MAIN_THREAD.
                            val locationRequest = LocationRequest.Builder(/* priority = */ LocationRequest.PRIORITY_HIGH_ACCURACY, /* intervalMillis = */ 500)
                                .build()
                            fusedLocationProviderClient?.requestLocationUpdates(
                                /* locationRequest = */ locationRequest,
                                /* locationCallback = */ locationCallback,
                                /* looper = */ null
                            )
                        } catch (exception: Throwable) {
                            // If requesting updates throws, the wait ends at once with an
                            // exception error instead of running to the timeout.
                            CrashLogger.logException(exception)
                            if (cont.isActive) {
                                cont.resume(
                                    LocationFetchingData(
                                        location = null,
                                        isError = true,
                                        errorType = LocationFetchingData.Companion.ErrorType.ERROR_TYPE_EXCEPTION
                                    )
                                )
                            } else {
                                AppDebugEvents.Companion.Builder().apply {
                                    setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                                }.build().send()
                            }

                        }
                    }
                })
                // This handles failure of the lastLocation task itself, ending the wait with the
                // same exception error.
                task.addOnFailureListener(OnFailureListener {

                    if (cont.isActive) {
                        cont.resume(
                            LocationFetchingData(
                                location = null,
                                isError = true,
                                errorType = LocationFetchingData.Companion.ErrorType.ERROR_TYPE_EXCEPTION
                            )
                        )
                    } else {
                        AppDebugEvents.Companion.Builder().apply {
                            setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
                        }.build().send()
                    }
                })
            }
        }
    }

    // Runs however the wait ended, including a timeout, so the 500 ms updates do not keep running.
    fusedLocationProviderClient?.removeLocationUpdates(locationCallback)

    val location = locationFetchingData?.location
    if (location != null) {
        // Stored before the caller is resumed, so the SSID fallback can later reuse it as the last
        // known location.
        CurrentLocationStore.userLocation = location.toUserLocation()
        // The save runs in GlobalScope, so it is not cancelled with the activity; the debug event
        // below is sent without waiting for it.
        GlobalScope.launch(CrashLogger.coroutineExceptionHandler) {
            SSIDLocationWrapper.saveLocationForSsid(
                getCurrentSsid(),
                SSIDLocationEntity.LocationData(location.latitude, location.longitude)
            )
        }
        AppDebugEvents.Companion.Builder().apply {
            setEventName("LOCATION_SSID_SAVED")
            addMetadata("ssid", getCurrentSsid())
            addMetadata("location", "${location.latitude},${location.longitude}")
        }.build().send()

        // Either branch returns, so a found fix never reaches the SSID fallback, even when the
        // caller was already resumed or cancelled.
        if (userLocationContinuation?.isActive == true) {
            userLocationContinuation?.let {
                it.resume(location.toUserLocation())
                return
            }
        } else {
            AppDebugEvents.Companion.Builder().apply {
                setEventName("LOCATION_FETCH_CONTINUATION_ALREADY_RESUMED")
            }.build().send()
            return
        }
    }

    // Reached both on timeout and when the wait ended with an error result, since both leave the
    // location null.
    AppDebugEvents.Companion.Builder().apply {
        setEventName("LOCATION_TIMEOUT")
    }.build().send()

    // Passes true so the fallback resumes the waiting caller with whatever it finds.
    getSsidBasedLocationOrUpdateIfNotExist(true)
}

/**
 * Fallback when no fresh fix came: the location saved for the current Wi-Fi SSID is used; with none
 * saved, the last location the app knew is used and saved for this SSID for next time. With
 * [resumeCaller] the waiting caller is resumed with the result.
 */
private fun BaseLocationActivity.getSsidBasedLocationOrUpdateIfNotExist(resumeCaller: Boolean) {
    val ssid = getCurrentSsid()
    val saved = SSIDLocationWrapper.getLocationForSsid(ssid)
    val savedLatitude = saved?.latitude
    val savedLongitude = saved?.longitude
    // A saved entry is used only when both coordinates are present.
    val location = if (savedLatitude != null && savedLongitude != null) {
        GPSLocation(savedLatitude, savedLongitude)
    } else {
        // With no saved entry, the last known location is written for this SSID and then used as
        // the result; if it is also null, the result is null.
        CurrentLocationStore.userLocation?.also { known ->
            GlobalScope.launch(CrashLogger.coroutineExceptionHandler) {
                SSIDLocationWrapper.saveLocationForSsid(
                    ssid,
                    SSIDLocationEntity.LocationData(known.latitude, known.longitude)
                )
            }
        }
    }
    AppDebugEvents.Companion.Builder().apply {
        setEventName(if (location != null) "LOCATION_SSID_FALLBACK" else "LOCATION_SSID_FALLBACK_EMPTY")
    }.build().send()
    // With nothing found, the caller is not resumed here; fetchUserLocation resumes it with null
    // once fetchSnappingLocation returns.
    if (location == null) return
    CurrentLocationStore.userLocation = location
    // With resumeCaller false, only CurrentLocationStore is updated.
    if (resumeCaller && userLocationContinuation?.isActive == true) {
        userLocationContinuation?.resume(location)
    }
}

/**
 * The device's location as the snapping fetch resolves it (a recent fix, fresh updates, or the one saved
 * for this Wi-Fi network); null when none is found. The fetch resumes [BaseLocationActivity.userLocationContinuation].
 */
suspend fun BaseLocationActivity.fetchUserLocation(): GPSLocation? = suspendCancellableCoroutine { cont ->
    userLocationContinuation = cont
    // On cancellation, the handler clears the stored continuation, so later fetch results take the
    // logging branch instead of resuming it.
    cont.invokeOnCancellation(GpsLocationCancelHandler(this))
    // The fetch runs in the activity's lifecycleScope, so it is cancelled together with the
    // activity.
    lifecycleScope.launch(CrashLogger.coroutineExceptionHandler) {
        // This may itself resume cont through userLocationContinuation; the isActive check below
        // prevents a second resume.
        fetchSnappingLocation()
        // No fix and nothing saved: the caller goes on without a location.
        if (cont.isActive) cont.resume(null)
    }
}
