package com.zomato.android.locationkit.fetcher

import android.app.Activity
import android.location.Location
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.zomato.android.locationkit.data.City
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.locationkit.fetcher.communicators.LocationHostCallbacks
import com.zomato.android.locationkit.fetcher.communicators.LocationObserver
import com.zomato.android.locationkit.fetcher.communicators.getZomatoLocationFromCache
import com.zomato.android.locationkit.fetcher.gps.DeviceLocationFetcher
import com.zomato.android.locationkit.fetcher.gps.LocationFetchConfig
import com.zomato.android.locationkit.utils.AppEditionConfig
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.BasePreferencesManager
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The BaseLocationManager is a generic base for the ZomatoLocation fetching lifecycle:
 * - relays device location updates and errors to the registered observers
 * - creates the DeviceLocationFetcher and starts the location settings check
 * - keeps the cached ZomatoLocation and the last known lat / lon, which are also stored in preferences
*/
abstract class BaseLocationManager : LocationObserver, LocationFetchCommunicator {


    /**
     * Observers are held weakly, so a collected observer is skipped instead of kept alive. The
     * copy-on-write list lets iteration run while others register.
     */
    val locationObservers : CopyOnWriteArrayList<WeakReference<LocationObserver>> by lazy {
        CopyOnWriteArrayList<WeakReference<LocationObserver>>()
    }

    val zomatoLocationObservers: CopyOnWriteArrayList<WeakReference<LocationFetchCommunicator>> by lazy {
        CopyOnWriteArrayList()
    }

    private val zomatoLocationEvent = SingleLiveEvent<ZomatoLocation>()

    /**
     * Preferences are read only while the field is null. A null read leaves it null, so the next
     * access reads again.
     */
    var cachedLocation: ZomatoLocation? = null
        get() {
            if (field == null) {
                val location = getZomatoLocationFromCache()

                if (field != null && location == null) {
                    // Another caller filled the cache meanwhile; the edition's provider takes no action on this race
                }
                field = location
            }
            return field
        }


    /**
     * These values are overwritten from preferences by the init block, which runs after these
     * initializers.
     */
    var latitude = 0.0
    var longitude = 0.0

    final override fun onLocationError(error: String?) {
        locationObservers.forEach {
            it.get()?.onLocationError(error)
        }
    }

    /**
     * Fields and preferences are updated before observers are told, so an observer reading
     * latitude or longitude sees this fix.
     */
    final override fun onLocationChanged(location: Location) {

        latitude = location.latitude
        longitude = location.longitude

        val zLatLng = ZLatLng(latitude, longitude)

        // Persist the last known coordinates together with the fix details
        BasePreferencesManager.putString("lat1", zLatLng.latitude.toString())
        BasePreferencesManager.putString("lon1", zLatLng.longitude.toString())
        BasePreferencesManager.putString("accuracy", location.accuracy.toString())
        BasePreferencesManager.putString("timestamp", location.time.toString())

        locationObservers.forEach {
            it.get()?.onLocationChanged(location)
        }

    }
    /**
     * The fetcher is always returned. The settings check runs only when Play Services reports
     * SUCCESS and the permission lambda returns true.
     */
    open fun createFetcher(activity: Activity, config: LocationFetchConfig,
                                     hostCallbacks: LocationHostCallbacks?, shouldCheckLocationPermission: ()-> Boolean) : DeviceLocationFetcher {
        val locationFetcher = DeviceLocationFetcher(
            config = config,
            communicator = hostCallbacks
        )

        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity.applicationContext) == ConnectionResult.SUCCESS) {
            try {
                if(shouldCheckLocationPermission()) {
                    DeviceLocationFetcher.checkLocationSettings(locationFetcher, activity)
                }

            } catch (e: Throwable) {
                if(AppEditionConfig.configProvider != null) {
                    CrashLogger.logException(e)
                }
            }
        }

        return locationFetcher
    }

    open fun onError(message:String?) {
        onLocationError(message)
    }

    fun getCity(): City? =  cachedLocation?.city

    /** The location the app last settled on, as the location helpers name it. */
    val location: ZomatoLocation?
        get() = cachedLocation

    fun getCachedCity(): City? = getCity()

    /** The settled location, under the names the location search reads it by. */
    fun currentZomatoLocation(): ZomatoLocation? = cachedLocation

    fun getZomatoLocation(): ZomatoLocation? = cachedLocation

    fun getCurrentLocation(): ZomatoLocation? = cachedLocation

    // Observers are added once each; removing one also drops entries whose observer was collected.
    fun addLocationObserver(observer: LocationObserver) {
        if (locationObservers.none { it.get() === observer }) locationObservers.add(WeakReference(observer))
    }

    fun removeLocationObserver(observer: LocationObserver) {
        locationObservers.removeAll { it.get() == null || it.get() === observer }
    }

    fun addZomatoLocationObserver(observer: LocationFetchCommunicator) {
        if (zomatoLocationObservers.none { it.get() === observer }) zomatoLocationObservers.add(WeakReference(observer))
    }

    fun removeZomatoLocationObserver(observer: LocationFetchCommunicator) {
        zomatoLocationObservers.removeAll { it.get() == null || it.get() === observer }
    }

    companion object {}

    init {
        // Missing keys default to "0", so a first run starts at 0.0, 0.0.
        val preference = ZLatLng(
            BasePreferencesManager.getString("lat1", "0").toDouble(),
            BasePreferencesManager.getString("lon1", "0").toDouble()
        )
        latitude = preference.latitude
        longitude = preference.longitude
    }
}
