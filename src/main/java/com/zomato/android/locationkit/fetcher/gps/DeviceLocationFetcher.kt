package com.zomato.android.locationkit.fetcher.gps

import android.app.Activity
import android.location.Location
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.zomato.android.locationkit.fetcher.communicators.LocationHostCallbacks
import com.zomato.android.locationkit.utils.AppEditionConfig

/**
 * A class which handles location fetches by the usage of the fused location provider api
 * for google play services.
 *
 * Handles lifecycle as well if [LocationFetchConfig.observeLifecycle] is true.
 * Computes the best locations in circumstances where only faulty locations are fetched. (at the
 * time of timeout)
 *
 * @param config configuration parameters for the device location fetcher.
 */
class DeviceLocationFetcher(
    val config: LocationFetchConfig,
    internal var communicator: LocationHostCallbacks?
) : LifecycleObserver {

    /**
     * Flag to show if this class is currently fetchs location.
     * Changes upon [startUpdates] and [stopUpdates].
     */
    private var isFetching: Boolean = false

    internal var lastResultIndex = Int.MIN_VALUE

    /**
     * Capacity matches the cap enforced by hasRoomForLocations, so the list never grows past
     * maxLocations.
     */
    internal val locations: ArrayList<Location> = ArrayList(config.maxLocations)

    /**
     * The location request for all fetches.
     */
    private val locationRequest = LocationRequest.create().apply {
        // Spreads about maxLocations updates across one timeout window, e.g. 10000 ms and 5
        // locations gives a 2000 ms interval and a 1000 ms fastest interval. A zero maxLocations
        // would throw here at construction.
        setInterval(config.timeoutMillis / config.maxLocations)
        setFastestInterval(config.timeoutMillis / config.maxLocations / 2)
        priority = config.priority
    }

    /**
     * The [Handler] used to post the timeout callback.
     */
    private val handler = Handler()

    /**
     * The [LocationCallback] class used for processing every update received by the location client.
     * Calls [processLocation] on each received location until one of them ends the fetch.
     */
    val locationCallback: LocationCallback =
        object : LocationCallback() {
            // Stops at the first location that ends the fetch, and the rest of the batch is
            // dropped. forceStop is false, so live updates never restart themselves.
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    if (processLocation(location, false)) {
                        // No need to continue
                        break
                    }
                }
            }
        }

    /**
     * The location client for fetching updates and locations using google play services.
     */
    var locationClient: FusedLocationProviderClient? = null

    /**
     * [Runnable] satisfying the timeout mechanics of this class.
     */
    val timeoutRunnable = TimeoutRunnable(this)

    init {
        // With no communicator or no context the client stays null, and every client call below
        // does nothing.
        communicator?.getContext()?.let { context -> locationClient = LocationServices.getFusedLocationProviderClient(context) }
        AppEditionConfig.configListener?.trackStep("init", communicator?.javaClass?.name ?: "null_communicator", if(locationClient != null) "location_client_init" else "location_client_null" )

        if (config.observeLifecycle) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    /**
     * Starts updates upon [Lifecycle.Event.ON_RESUME] if any updates were being received before
     * the app process stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onProcessResume() {
        // isFetching survives ON_STOP, so a fetch cut off by backgrounding restarts here with a
        // fresh timeout. false keeps the flag as it is.
        if (isFetching) {
            startUpdates(false)
        }
    }

    /**
     * Stops updates upon [Lifecycle.Event.ON_STOP] if it was running before and remove timeout
     * callbacks from the handler.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onProcessStop() {
        if (isFetching) {
            // isFetching is left true on purpose, so that onProcessResume can resume the fetch.
            locationClient?.removeLocationUpdates(locationCallback)

            handler.removeCallbacks(timeoutRunnable)
        }
    }

    /**
     * Fetches the current location without updates.
     */
    fun fetchCurrentLocation() {
        // Starts a new fetch with an empty list. The last-known location may be null.
        locations.clear()
        locationClient?.lastLocation
            ?.addOnSuccessListener(ListingResponseMapper { location: Location? ->
                processLocation(location, true)
            })
    }

    /**
     * Checks if we have space to fill in location data.
     * @return true if we can fill, otherwise false.
     */
    fun hasRoomForLocations(): Boolean {
        return locations.size < config.maxLocations
    }

    /**
     * Starts updates and the timeout timer.
     * @param forceStart marks [isFetching] as true before starting.
     */
    fun startUpdates(forceStart: Boolean) {

        // Only the resume path passes false, because the flag is already set there.
        if (forceStart) {
            isFetching = true
        }

        // Set again before every request so each start or restart gets the full timeout window.
        locationRequest.setExpirationDuration(config.timeoutMillis)

        locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

        // Each call posts another copy of the runnable. removeCallbacks in stopUpdates and
        // onProcessStop removes all of them.
        handler.postDelayed(timeoutRunnable, config.timeoutMillis)
    }

    /**
     * Timeout fn called upon timeout if [stopUpdates] is not called.
     * Notifies the client about the current state being fetched in the flow.
     */
    fun onTimeout() {
        // Only notifies the communicator. Updates keep running and no result is delivered from
        // here.
        AppEditionConfig.configListener?.trackStep("on_timeout", communicator?.javaClass?.name ?: "null_communicator", "")
        communicator?.onLocationFetchStarted()
    }

    /**
     * Called to notify the communicator about the result of the fetch.
     * All locations are currently faulty and just the best of them is calculated and delivered.
     * Following rules are used:
     *  - The first location returned by [LocationFetchConfig.strategies] is used.
     *  - If no location is returned by such strategies, [LocationFetchConfig.defaultError] is
     *  delivered to the communicator as the error.
     */
    fun deliverResult() {
        // Send the best location we have or the error WITHOUT any updates

        /*
            Resort to the best location through the strategies.

            Location could still be [null], if strategies return null;
         */
        var fetchedLocation = config.strategies
            ?.firstNotNullOfOrNull { it.locate(locations) }

        /*
            We now have a location which is either good or bad by strategies.
         */
        if (fetchedLocation != null) {
            //delivered location, might or might not be good enough.
            onLocationSuccess(fetchedLocation)
        } else {
            //No location, something has gone horribly wrong.
            onError(config.defaultError)
        }
    }

    /**
     * Method for processing a [location] received from the client.
     * @param location location received from the client.
     * @param forceStop starts updates if set to true and there is still room for locations.
     * @return True if this location is "good enough", else false. Ergo client wants to stop.
     */
    fun processLocation(location: Location?, forceStop: Boolean): Boolean {
        /*
            Accuracy check passed, stop updates and deliver the location data.
         */
        if (config.accuracyCheck.isAccurate(location)) {

            // Stops updates and the timeout before delivering, so nothing further is processed
            // after the result.
            stopUpdates()

            // A null location that passes the accuracy check still ends the fetch, but nothing is
            // delivered.
            location?.let {
                onLocationSuccess(it)
            }

            return true

        } else {
            locations.let {
                /*
                    Have room for locations.
                 */
                if (hasRoomForLocations()) {

                    // A null location is not stored, but it still goes through the room checks
                    // below.
                    location?.let { loc -> it.add(loc) }

                    // forceStop is true only for the last-known location. If that location is not
                    // good enough and room remains, live updates start and isFetching is set.
                    return if (hasRoomForLocations() && forceStop) {
                        // We still have life left
                        startUpdates(true)
                        false

                    } else if (!hasRoomForLocations()) {
                        // No room left, stop.
                        stopUpdates()

                        // Filling the last slot ends the fetch, e.g. with maxLocations 3 the third
                        // inaccurate location triggers delivery.
                        deliverResult()

                        true
                    } else {
                        // We still have life and previous fetch detections.
                        false
                    }
                } else {
                    /*
                        No room left for locations, stop and deliver the result.
                     */
                    stopUpdates()

                    deliverResult()

                    return true
                }
            }
        }
    }

    /**
     * Called upon error and clears all the locations stored till now.
     * @param errorMessage displayed to the client as the error message.
     */
    fun onError(errorMessage: String?) {
        AppEditionConfig.configListener?.trackStep("on_error", communicator?.javaClass?.name ?: "null_communicator", errorMessage ?: "")
        communicator?.onLocationError(errorMessage)
        // Cleared after notifying, so the next fetch starts with an empty list.
        locations.clear()
    }

    /**
     * Called on success of the location fetch operation and delivers the result to the
     * [communicator], followed by clearing all the currently stored locations.
     * @param successLocation the result location delivered to the communicator.
     */
    fun onLocationSuccess(successLocation: Location) {
        // Logged as "latitude,longitude,accuracy".
        val locationString = "${successLocation.latitude},${successLocation.longitude},${successLocation.accuracy}"
        AppEditionConfig.configListener?.trackStep("on_success", communicator?.javaClass?.name ?: "null_communicator", locationString)
        communicator?.onLocationChanged(successLocation)
        locations.clear()
    }

    /**
     * Stops location updates and removes timeout callbacks from handler and sets [isFetching]
     * to false.
     */
    fun stopUpdates() {
        isFetching = false

        locationClient?.removeLocationUpdates(locationCallback)

        handler.removeCallbacks(timeoutRunnable)
    }

    companion object {

        /**
         * Method to check the device's current location settings, fetching the current location
         * when they are satisfied.
         *
         * Incorporates listeners for location settings requests.
         */
        @JvmStatic
        fun checkLocationSettings(
            fetcher: DeviceLocationFetcher,
            activity: Activity?
        ) {

            // Begin by checking if the device has the necessary location settings.
            val settingsRequestBuilder = LocationSettingsRequest.Builder()
                .addLocationRequest(fetcher.locationRequest)

            // A null activity yields a null task, so no listener runs and nothing is fetched.
            val result =
                activity
                    ?.let { LocationServices.getSettingsClient(it) }
                    ?.checkLocationSettings(settingsRequestBuilder.build())

            // Satisfied settings only read the last-known location. Live updates start only if
            // that location is not accurate.
            result?.addOnSuccessListener {
                fetcher.fetchCurrentLocation()
            }

            result?.addOnFailureListener(ResolutionFailureListener(fetcher, activity))
        }

    }

}
