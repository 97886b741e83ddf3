package com.zomato.chatsdk.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.home.ui.HomeWindowListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

/**
 * Builds one shared location request when the object is first used (high accuracy, every second,
 * at most every half second); every settings check and update request reuses it.
 */
object LocationUtils {

    // The request codes the share location screen answers: the permission and the settings prompt
    private const val LOCATION_PERMISSION_REQUEST = 1
    private const val LOCATION_SETTINGS_REQUEST = 2

    @JvmField
    val locationRequest: LocationRequest? =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
            .setMinUpdateIntervalMillis(500)
            .build()

    @JvmStatic
    fun checkLocationSettings2(activity: BaseAppCompactActivity) {
        // When the shared request is null, no settings check is made and nothing is reported back.
        locationRequest?.let {
            val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(it).build()
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnFailureListener(HomeWindowListener(activity))
        }
    }

    interface LocationUpdateListener {
        fun onLocationResult(location: Location)

        // The device's location settings allow the request, so updates can start
        fun onSettingsSatisfied()

        // No location could be had (permission revoked, or none known yet)
        fun onLocationUnavailable() {}
    }

    /**
     * Checks the location settings for the shared request: when they allow it the listener is told
     * so (and starts its updates), when the user can switch them on the system prompt is shown
     * (answered in the activity's onActivityResult with request code 2). The last known location,
     * if any, is handed over at once.
     */
    @JvmStatic
    fun requestLocation(activity: Activity, listener: LocationUpdateListener, locationClient: FusedLocationProviderClient) {
        val request = locationRequest ?: return
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener { listener.onSettingsSatisfied() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException && !activity.isFinishing && !activity.isDestroyed) {
                    try {
                        e.startResolutionForResult(activity, LOCATION_SETTINGS_REQUEST)
                    } catch (ex: Exception) {
                        ChatTracker.trackEvent("LOCATION_SETTINGS_RESOLUTION_FAILED", ex.message)
                    }
                } else {
                    ChatTracker.trackEvent("LOCATION_SETTINGS_UNAVAILABLE", e.message)
                }
            }
        if (isLocationAccessible(activity)) {
            getLastLocation(activity, listener, locationClient)
        }
    }

    @JvmStatic
    fun getLastLocation(activity: Activity, lastLocationListener: LocationUpdateListener, locationService: FusedLocationProviderClient) {
        try {
            // Captured before the request starts, so the tracked wait covers the whole lookup
            val requestTime = System.currentTimeMillis()
            // A null last location is reported through onLocationUnavailable rather than
            // onLocationResult.
            locationService.lastLocation
                .addOnSuccessListener(activity) { location: Location? ->
                    if (location != null) {
                        lastLocationListener.onLocationResult(location)
                    } else {
                        lastLocationListener.onLocationUnavailable()
                    }
                }
                .addOnFailureListener(activity) { e ->
                    lastLocationListener.onLocationUnavailable()
                    ChatTracker.trackEvent(
                        "LAST_LOCATION_FAILED",
                        e.message,
                        (System.currentTimeMillis() - requestTime).toString()
                    )
                }
        } catch (ex: SecurityException) {
            lastLocationListener.onLocationUnavailable()
            ChatTracker.trackEvent("LOCATION_SECURITY_EXCEPTION", ex.message)
        }
    }

    // Fine or (from Android 12, where the user may grant only approximate) coarse location
    @JvmStatic
    fun isLocationAccessible(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestLocationAccess(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST
        )
    }

    @JvmStatic
    fun isGpsEnabled(application: Application): Boolean {
        // Only enabled providers are listed; a missing LocationManager counts as GPS off.
        val providers = (application.getSystemService(LOCATION_SERVICE) as? LocationManager)?.getProviders(true)
                ?: return false

        var gpsProviderOn = false
        // The result is true if any enabled provider equals GPS_PROVIDER.
        for (provider in providers) {
            if (provider == LocationManager.GPS_PROVIDER) {
                gpsProviderOn = true
            }
        }

        return gpsProviderOn
    }
}
