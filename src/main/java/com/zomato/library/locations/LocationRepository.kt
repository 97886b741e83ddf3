/*
 * Keeps the app's current location and city as a singleton. A chosen ZomatoLocation is cached in
 * memory and in preferences, and its city id is written to preferences, with an event tracked when
 * it changes. On first access the object registers itself on the shared ZomatoLocationListener and
 * seeds the city from preferences, so cachedCityId is ready before anything else runs. Device
 * updates are requested from the platform LocationManager with that listener, and a
 * LocationTimeoutTask runs beside each request. onLocationChanged2 and onLocationRequested pass a
 * fix or a timeout on to the base manager.
 */
package com.zomato.library.locations

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.data.TrimmedLocation
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.BaseLocationManager
import com.zomato.android.locationkit.fetcher.communicators.LocationHostCallbacks
import com.zomato.android.locationkit.fetcher.gps.DeviceLocationFetcher
import com.zomato.android.locationkit.fetcher.gps.LocationFetchConfig
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.aerobar.AeroBarRunnable
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.library.locations.gps.DefaultGpsLocationConfig
import com.zomato.library.locations.gps.ZomatoDeviceLocationCommunicator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LocationRepository : BaseLocationManager(), LocationListener2 {

    /**
     * Built once by initDeviceLocationFetcher and reused on later calls.
     */
    private var deviceLocationFetcher: DeviceLocationFetcher? = null
    /**
     * The one listener given to LocationManager for both providers and to each
     * LocationTimeoutTask.
     */
    internal val locationListener = ZomatoLocationListener()
    /**
     * The latest timeout task; startLocationUpdates marks the previous one inactive before
     * replacing it.
     */
    internal var locationUpdateTask: LocationTimeoutTask? = null

    /**
     * City id last written to preferences, 0 until init or a city sets it; applyCachedCity
     * compares against it to notice a change.
     */
    internal var cachedCityId = 0

    internal var locationManager: LocationManager? = null
    /**
     * Set when startLocationUpdates finds the provider among the enabled ones.
     */
    private var gpsProviderEnabled = false
    private var networkProviderEnabled = false

    /**
     * Makes [zomatoLocation] the app's location: held as the cached location that every reader
     * (LocationHelper, the search screens) takes, stored in preferences in the trimmed form that
     * getZomatoLocationFromCache reads back on the next start, and its city applied as at start-up.
     * [source] names the screen that chose it; nothing here depends on it.
     */
    fun handleLocation(
            zomatoLocation: ZomatoLocation,
            source: String
    ) {
        cachedLocation = zomatoLocation
        // Only the listed fields are copied, so anything else on ZomatoLocation is not persisted.
        val trimmed = TrimmedLocation(
            entityId = zomatoLocation.entityId,
            entityType = zomatoLocation.entityType,
            entityName = zomatoLocation.entityName,
            displayTitle = zomatoLocation.displayTitle,
            displaySubtitle = zomatoLocation.displaySubtitle,
            entityLatitude = zomatoLocation.entityLatitude,
            entityLongitude = zomatoLocation.entityLongitude,
            addressId = zomatoLocation.addressId,
            place = zomatoLocation.place,
            city = zomatoLocation.city,
            locationParams = zomatoLocation.locationParams
        )
        BasePreferencesManager.putString(
            "cached_zomato_location_v2",
            BaseGsonParser.getParser(AdapterFactoryTypes.APP, null).toJson(trimmed)
        )
        // Runs last, so the city is taken from the location just cached.
        applyCachedCity()
    }

    /**
     * A location a signed-in user picked on the search screen: made the app's location, then
     * [callback] hears it (the screen hands it back as its result).
     */
    fun onLocationSelected(location: ZomatoLocation, callback: (ZomatoLocation) -> Unit) {
        handleLocation(location, "location_search")
        callback(location)
    }

    /** The start-up's background step: the city of the cached location replaces the city id read from preferences. */
    fun initManager() {
        applyCachedCity()
    }

    /**
     * Registers itself first so it hears updates, then seeds the city. A stored id (-1 means none)
     * is written to o2_city_id and city_id at once, and the rest runs on Dispatchers.IO. Without a
     * stored id, the city comes from the cached location synchronously.
     */
    init {
        locationListener.listeners.add(LocationRepository)
        val cityId = BasePreferencesManager.getInt("cached_zomato_city_id", -1)
        if (cityId != -1) {
            // Apply the cached city right away; a fresh one is fetched in the background.
            BasePreferencesManager.putString(
                "city_details_is_metric",
                BasePreferencesManager.getString("cached_zomato_is_metric", "true")
            )
            // putInt here takes the value first and the key second.
            BasePreferencesManager.putInt(cityId, "o2_city_id")
            // Set so later city changes are compared against the stored id.
            cachedCityId = cityId
            BasePreferencesManager.putInt(cityId, "city_id")
            val handler = LocationExceptionHandler(CoroutineExceptionHandler)
            // GlobalScope is not tied to any lifecycle, so this work can outlive its caller.
            GlobalScope.launch(handler + Dispatchers.IO)  {
                initApplyHack()
            }
        } else {
            applyCachedCity()
        }
    }

    /** Stores the cached location's city as the app's city; a changed city is tracked. */
    private fun applyCachedCity() {
        // Does nothing when there is no city. is_metric is stored as the inverse of useMiles, e.g.
        // useMiles() true gives "false".
        getCity()?.let { city ->
            val previousCityId = cachedCityId
            BasePreferencesManager.putString("city_details_is_metric", (!city.useMiles()).toString())
            BasePreferencesManager.putInt(city.id, "o2_city_id")
            cachedCityId = city.id
            BasePreferencesManager.putInt(city.id, "city_id")

            // Example: cachedCityId 0 and a city id of 1 fire both events; the same id again fires
            // none.
            if (previousCityId != city.id) {
                Jumbo.trackEvent(AeroBarRunnable(0, "aerobar_refresh_api_called", ""))
                Jumbo.trackEvent(AeroBarRunnable(0, "aerobar_api_not_called", "aeroBarCommunicator is null"))
            }
        }
    }

    /**
     * Registers the shared listener with each enabled provider out of gps and network, for updates
     * at most every 1000 ms and 500 m apart, then starts a fresh timeout task. If neither provider
     * is enabled, nothing is requested and no task starts. Exceptions, including the
     * SecurityException of a missing permission, are caught and only logged.
     */
    fun startLocationUpdates() {
        try {
            // A missing service leaves locationManager and providers null, so the loop is skipped.
            locationManager = CommunicatorHolder.application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            // getProviders(true) lists only enabled providers.
            val providers = locationManager?.getProviders(true)
            val currentLocationListener = locationListener
            if (providers != null) {
                val iterator = providers.iterator()
                while (iterator.hasNext()) {
                    val provider = iterator.next()
                    if (provider == "gps") {
                        gpsProviderEnabled = true
                    }
                    if (provider == "network") {
                        networkProviderEnabled = true
                    }
                }
            }
            if (gpsProviderEnabled || networkProviderEnabled) {
                if (gpsProviderEnabled) {
                    locationManager?.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            1000L,
                            500.0f,
                            currentLocationListener
                    )
                }
                if (networkProviderEnabled) {
                    locationManager!!.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 1000,
                            500.0f, currentLocationListener
                    )
                }
                // The previous task is marked inactive before the new one takes its place.
                locationUpdateTask?.active = false
                val locationUpdateTask = LocationTimeoutTask(currentLocationListener)
                this.locationUpdateTask = locationUpdateTask
                // Runs on the thread pool rather than AsyncTask's default serial executor, so it
                // does not wait behind other tasks.
                locationUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        } catch (e: SecurityException) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }


    override fun onLocationChanged2(loc: Location) {
        onLocationChanged(loc)
    }


    /**
     * A request that ends here is treated as timed out and reported through the base manager's
     * error path.
     */
    override fun onLocationRequested() {
        onLocationError("locationTimedOut")
    }

    /**
     * Always returns the new fetcher. The settings check runs only when Play services report
     * success (0) and location permission is held, and a failure there is logged without stopping
     * the return.
     */
    override fun createFetcher(
            activity: Activity,
            deviceLocationFetcherConfig: LocationFetchConfig,
            communicator: LocationHostCallbacks?,
            shouldCheckLocationPermission: () -> Boolean
    ): DeviceLocationFetcher {
        val fetcher = DeviceLocationFetcher(deviceLocationFetcherConfig, communicator)
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity.applicationContext) == 0) {
            try {
                if (PermissionChecks.checkLocationPermission(activity, false)) {
                    DeviceLocationFetcher.checkLocationSettings(fetcher, activity)
                }
            } catch (e: Throwable) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
            }
        }
        return fetcher
    }

    /**
     * In locationMode 1, both stages get a message pointing to accuracy settings. Otherwise, only
     * the final stage gets the generic retry text, and an in-progress call gets null.
     */
    fun getAccuracyErrorMessage(isFinal: Boolean): String? {
        return when (LocationHelper.locationMode) {
            1 -> {
                if (isFinal) ResourceUtils.getString(R.string.ordersdk_location_accuracy_settings_no_results_text) else ResourceUtils.getString(
                        R.string.ordersdk_location_accuracy_settings_text
                )
            }
            else -> {
                if (isFinal) ResourceUtils.getString(R.string.error_try_again) else null
            }
        }
    }

    /**
     * Builds the default fetcher once. On every call it copies locationMode into lastResultIndex,
     * and it fetches only when permission is held and location mode is on.
     */
    fun initDeviceLocationFetcher() {
        if (deviceLocationFetcher == null) {
            deviceLocationFetcher = DeviceLocationFetcher(
                    DefaultGpsLocationConfig.DEFAULT_CONFIG,
                    ZomatoDeviceLocationCommunicator()
            )
        }
        deviceLocationFetcher?.let {
            it.lastResultIndex = LocationHelper.locationMode
            if (LocationHelper.hasLocationPermission() && LocationHelper.isLocationModeOn) {
                it.fetchCurrentLocation()
            }
        }
    }
}
