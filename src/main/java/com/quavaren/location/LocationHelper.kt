/*
 * Keeps the app's last known location in currentLocation and answers permission and GPS checks for
 * an activity. getLocation fills currentLocation, first from a location stored for the current
 * Wi-Fi SSID and otherwise from user coordinates saved in preferences, and sends a debug event for
 * each source it uses. getCountryId and getCityId read currentLocation, so their results depend on
 * whether getLocation has already found something.
 */
package com.quavaren.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.snippetregistrykt.protos.LocationData
import com.zomato.android.locationkit.fetcher.ssid.SSIDLocationWrapper
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents

object LocationHelper {
    /**
     * Starts at all zeros and is replaced only when getLocation finds a location.
     */
    var currentLocation: LocationData = LocationData(0.0, 0.0, 0.0, 0.0)

    // The same location under the name the trackers read.
    val location: LocationData
        get() = currentLocation

    /**
     * Returns true when either fine or coarse location access is granted.
     */
    fun hasLocationPermission(context: FragmentActivity): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isGpsEnabled(activity: FragmentActivity): Boolean {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // False when the service is not a LocationManager, since the safe cast then gives null,
        // and false when the GPS provider is off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun requestLocationPermission(
        activity: FragmentActivity,
        locationPermissionActivityForResult: ActivityResultLauncher<Array<String>>
    ): Boolean {
        // Runtime permissions do not exist before Android 6.0, so the method reports success
        // without asking.
        if (PermissionChecks.isPreMarshmallow()) {
            return true
        }
        val singlePermission = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The decision rests on the coarse grant alone; if it is missing, both permissions are
        // requested and false is returned, and the result arrives through the launcher's callback.
        if (ContextCompat.checkSelfPermission(
                activity, singlePermission[1]
            ) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionActivityForResult.launch(singlePermission)
            return false
        }
        return true
    }

    /**
     * TextUtils.isEmpty covers both null and "", and either case returns "1".
     */
    fun getCountryId() = currentLocation.country_id.takeIf { !TextUtils.isEmpty(it) } ?: "1"

    fun getCityId() = currentLocation.city_id.toString()

    fun getLocation(): GPSLocation? {
        try {
            // Any exception on the Wi-Fi path is logged, and the method then falls through to the
            // preferences path.
            val data = SSIDLocationWrapper.getLocationForSsid(SsidHelper.getCurrentSsid())
            val lat = data?.latitude
            val lng = data?.longitude
            if (lat != null && lng != null) {
                // The SSID location fills both coordinate pairs of LocationData.
                currentLocation = LocationData(lat, lng, lat, lng)
                AppDebugEvents.Companion.Builder().eventName("LOCATION_CACHE_FROM_WIFI")
                    .putMetadata("ssid", SsidHelper.getCurrentSsid().orEmpty()).putMetadata("location", "$lat,$lng").build()
                    .send()
                return GPSLocation(lat, lng)
            }
        } catch (e: Exception) {
            CrashLogger.logException(e)
        }

        val userLat = BasePreferencesManager.getString("x-user-lat", "0.0").toDouble()
        val userLng = BasePreferencesManager.getString("x-user-lng", "0.0").toDouble()
        val lat = BasePreferencesManager.getString("x-gps-lat", "0.0").toDouble()
        val lng = BasePreferencesManager.getString("x-gps-lng", "0.0").toDouble()

        // Only strictly positive user coordinates count; for example, a saved latitude of 0.0 or
        // -12.5 gives null. The gps values read above only appear in the event metadata.
        if (userLat > 0 && userLng > 0) {
            currentLocation = LocationData(user_lat = userLat, user_lng = userLng)
            AppDebugEvents.Companion.Builder().eventName("LOCATION_CACHE_FROM_PREFS")
                .putMetadata("location", "user: $userLat,$userLng ; gps: $lat, $lng").build().send()
            return GPSLocation(userLat, userLng)
        }
        return null
    }
}
