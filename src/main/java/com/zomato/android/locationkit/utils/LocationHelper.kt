package com.zomato.android.locationkit.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zomato.android.locationkit.data.City
import com.zomato.ui.android.helpers.Country
import com.zomato.android.locationkit.data.Place
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.BaseLocationManager
import com.zomato.android.locationkit.fetcher.LocationDependencies
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.locationkit.fetcher.communicators.LocationObserver
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.gps.DefaultGpsLocationConfig
import com.zomato.library.locations.gps.ZomatoDeviceLocationCommunicator
import com.zomato.android.locationkit.fetcher.ConfiguredLocationFetcher

/**
 * Obtained only through initialize. Each of the three managers comes from its own
 * getLocationConfig call.
 */
class LocationHelper private constructor(private val fetcherFactory: LocationDependencies) {
    private val observerManager: BaseLocationManager = fetcherFactory.getLocationConfig()
    private val statusManager: BaseLocationManager = fetcherFactory.getLocationConfig()
    internal val dataManager: BaseLocationManager = fetcherFactory.getLocationConfig()

    init {
        fetcherFactory.getLocationConfig()
    }

    // One-off fetches with their own config, reported to a fetch communicator (the map's precise fetch).
    val locationFetcher: ConfiguredLocationFetcher by lazy { ConfiguredLocationFetcher(dataManager) }

    fun addObserver(locationObserver: LocationObserver) {
        observerManager.addLocationObserver(locationObserver)
    }

    fun removeObserver(locationObserver: LocationObserver) {
        observerManager.removeLocationObserver(locationObserver)
    }

    fun addStatusObserver(communicator: LocationFetchCommunicator) {
        statusManager.addZomatoLocationObserver(communicator)
    }

    fun removeStatusObserver(communicator: LocationFetchCommunicator) {
        statusManager.removeZomatoLocationObserver(communicator)
    }

    fun requestLocation(activity: FragmentActivity, canForceSetting: Boolean) {
        // A fresh fetch for this screen; the settings check (and its dialog) runs only when the
        // caller may force the location setting.
        observerManager.createFetcher(
            activity, DefaultGpsLocationConfig.DEFAULT_CONFIG, ZomatoDeviceLocationCommunicator()
        ) { canForceSetting }.fetchCurrentLocation()
    }

    @get:JvmName("accuracyValue")
    val accuracy: Float
        get() = BasePreferencesManager.getString("accuracy", "0")!!.toFloat()

    // Instance-side reads of the same location state, in the forms the location screens use.

    /** The manager holding the last device fix and the settled location. */
    val locationData: BaseLocationManager
        get() = dataManager

    val locationManager: BaseLocationManager
        get() = dataManager

    /** The last device fix as a point. */
    val lastLatLng: ZLatLng
        get() = ZLatLng(dataManager.latitude, dataManager.longitude)

    val coordinates: ZLatLng
        get() = lastLatLng

    val location: ZLatLng
        get() = lastLatLng

    @get:JvmName("currentLatLng")
    val currentLocation: ZLatLng
        get() = lastLatLng

    /** Accuracy of the last fix, in metres; also the search radius around it. */
    val radius: Float
        get() = accuracy

    @get:JvmName("cachedEntityId")
    val entityId: Int
        get() = dataManager.cachedLocation?.entityId ?: 0

    fun getAccuracy(): Float = accuracy

    // The accuracy (metres) a device fix must reach to be taken as the user's position: the
    // default GPS fetch's minimum; 0 would accept any fix.
    fun accuracyThreshold(): Float = DefaultGpsLocationConfig.DEFAULT_CONFIG.minAccuracy.toFloat()

    fun getLocationAccuracy(): Float = accuracy

    @JvmName("cachedCityId")
    fun getCityId(): Int = dataManager.getCachedCity()?.id ?: 0

    fun addCallback(locationObserver: LocationObserver) = addObserver(locationObserver)

    fun fetchLocation(activity: FragmentActivity, canForceSetting: Boolean) = requestLocation(activity, canForceSetting)

    fun addLifecycleObserver(communicator: LocationFetchCommunicator) = addStatusObserver(communicator)

    companion object {
        lateinit var instance: LocationHelper

        @JvmStatic
        public fun initialize(fetcherFactory: LocationDependencies, forceRefresh: Boolean): LocationHelper {
            // The first call creates the helper. Later calls return the same one unless
            // forceRefresh replaces it. The companion getters read instance, so calling them
            // before initialize throws UninitializedPropertyAccessException.
            if (!this::instance.isInitialized || forceRefresh) {
                instance = LocationHelper(fetcherFactory)
            }
            return instance
        }

        fun isLocationReady(): Boolean {
            return hasLocationPermission() && isGpsProviderEnabled
        }

        fun hasLocationPermission(): Boolean {
            // Returns false when no application is available.
            val application = instance.fetcherFactory.getDistrictApp() ?: return false
            // Below Android 12 (S), only fine location counts. From S on, approximate (coarse)
            // permission alone is enough.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
            }
        }

        val hasFinePermission: Boolean
            get() {
                // Below S, this is the same check as hasLocationPermission, which there means fine
                // only.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    return hasLocationPermission()
                }
                val application = instance.fetcherFactory.getDistrictApp()
                return ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
            }

        val isGpsProviderEnabled: Boolean
            get() {
                val locationManager = instance.fetcherFactory.getDistrictApp()
                    .getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
                val providers = locationManager.getProviders(true)
                // Only the GPS provider counts, so a device with only the network provider enabled
                // reports not ready.
                return providers.contains(LocationManager.GPS_PROVIDER)
            }

        val locationMode: Int
            get() {
                return try {
                    Settings.Secure.getInt(
                        instance.fetcherFactory.getDistrictApp().contentResolver,
                        Settings.Secure.LOCATION_MODE
                    )
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                    // A missing setting is treated as location off.
                    Settings.Secure.LOCATION_MODE_OFF
                }
            }

        @get:JvmName("getIsLocationModeOn")
        val isLocationModeOn: Boolean
            get() = locationMode != Settings.Secure.LOCATION_MODE_OFF

        /** The same check, for the callers that ask it as a call. */
        @JvmStatic
        fun isLocationModeOn(): Boolean = isLocationModeOn

        val locationStatus: Int
            get() = if (isLocationModeOn && hasLocationPermission()) {
                1
            } else {
                0
            }

        @get:JvmName("latitudeValue")
        val latitude: Double
            get() = instance.dataManager.latitude

        @get:JvmName("longitudeValue")
        val longitude: Double
            get() = instance.dataManager.longitude

        val entityId: Int
            get() {
                val locationObserver = instance.dataManager.cachedLocation
                // Falls back to 0 when no location is cached. entityType and addressId fall back
                // to "" and 0 the same way.
                return locationObserver?.entityId ?: 0
            }

        val entityType: String
            get() {
                val locationObserver = instance.dataManager.cachedLocation
                return locationObserver?.entityType ?: ""
            }

        @get:JvmName("placeValue")
        val place: Place?
            get() {
                val locationObserver = instance.dataManager.cachedLocation
                return locationObserver?.place
            }

        @get:JvmName("currentLocationValue")
        val currentLocation: ZomatoLocation?
            get() = instance.dataManager.cachedLocation

        @get:JvmName("cityIdValue")
        val cityId: Int
            get() = instance.dataManager.getCachedCity()?.id ?: 0

        val city: City?
            get() = instance.dataManager.getCachedCity()

        val addressId: Int
            get() {
                val locationObserver = instance.dataManager.cachedLocation
                return locationObserver?.addressId ?: 0
            }

        // The same values as calls, the form most callers use.
        @JvmStatic
        fun getLatitude(): Double = latitude

        @JvmStatic
        fun getLongitude(): Double = longitude

        @JvmStatic
        fun getPlace(): Place? = place

        // The settled location's place (id and type that search tracking sends).
        @JvmStatic
        fun getCurrentPlace(): Place? = place

        @JvmStatic
        fun getCurrentLocation(): ZomatoLocation? = currentLocation

        @JvmStatic
        fun getCityId(): Int = cityId

        /** The settled location's country; null before one is settled or when the server sent none. */
        @JvmStatic
        fun getCountry(): Country? = currentLocation?.country

        /** The settled location's entity type and id (what requests call the location); empty/0 before one is settled. */
        @JvmStatic
        fun getLocationType(): String = currentLocation?.entityType.orEmpty()

        @JvmStatic
        fun getLocationId(): Int = currentLocation?.entityId ?: 0

        /** The helper itself, for callers reading its location state through the instance. */
        @JvmStatic
        fun getLocationStore(): LocationHelper = instance

        /** The signed-in user's id ("uid" preference); 0 when signed out. */
        @JvmStatic
        fun getUserId(): Int = BasePreferencesManager.getInt("uid", 0)

        /** The saved address the settled location came from; 0 when it is not a saved address. */
        @JvmStatic
        fun getSelectedAddressId(): Int = addressId

        /** The location the app currently uses for the user. */
        @JvmStatic
        fun getUserLocation(): ZomatoLocation? = currentLocation

        // The same state under the names the location screens and the cart read it by.
        @JvmStatic
        fun hasLocation(): Boolean = currentLocation != null

        @JvmStatic
        fun isLocationServiceEnabled(): Boolean = isLocationModeOn

        @JvmStatic
        fun isLocationPermissionGranted(): Boolean = hasLocationPermission()

        /** Whether the app may read the precise (fine) location. */
        @JvmStatic
        fun isAccurateLocationEnabled(): Boolean = hasFinePermission

        @JvmStatic
        fun getSelectedLocation(): ZomatoLocation? = currentLocation

        @JvmStatic
        fun getCurrentCityId(): Int = cityId

        @JvmStatic
        fun getCurrentCity(): City? = city

        /** True until a location is settled, when the next read must resolve an address afresh. */
        @JvmStatic
        fun shouldGetFreshAddress(): Boolean = currentLocation == null
    }
}
