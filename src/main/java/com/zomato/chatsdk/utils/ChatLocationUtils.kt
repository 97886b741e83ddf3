package com.zomato.chatsdk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.location.FusedLocationProviderClient
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

/**
 * The location the chat shares: the device's last known fix, whether location services are on,
 * and the settings screen that turns them on.
 */
object ChatLocationUtils {

    interface LocationUpdateListener {
        fun onLocationReceived(location: Location)

        // No fix could be had: permission missing, services off or no last location
        fun onPermissionDenied()
    }

    @JvmStatic
    fun requestUpdates(
        activity: Activity,
        listener: LocationUpdateListener,
        locationClient: FusedLocationProviderClient
    ) {
        try {
            locationClient.lastLocation
                .addOnSuccessListener(activity) { location: Location? ->
                    if (location != null) listener.onLocationReceived(location) else listener.onPermissionDenied()
                }
                .addOnFailureListener(activity) { listener.onPermissionDenied() }
        } catch (ex: SecurityException) {
            ChatTracker.trackEvent("LOCATION_SECURITY_EXCEPTION", ex.message)
            listener.onPermissionDenied()
        }
    }

    // On when either the GPS or the network provider may be used
    @JvmStatic
    fun isEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun showSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
