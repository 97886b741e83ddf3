/*
 * Receives Android and Google Play services location callbacks, stores the latest coordinates and
 * passes results on to the registered LocationListener2 objects. Each fix saves latitude and
 * longitude to preferences and clears active on the repository's update task. It then notifies
 * listeners and unregisters from LocationRepository.locationManager, so each registration delivers
 * one fix. stopUpdates unregisters in the same way, resets the cached city id and tells listeners
 * that updates stopped. A connection failure restarts updates through LocationRepository. So does
 * a settings result that needs resolution while the device is in sensors-only mode.
 */
package com.zomato.library.locations

import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.provider.Settings

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.logging.AppLogger

open class ZomatoLocationListener : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
    ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener {

    /**
     * Both coordinates stay at zero until the first fix and then hold the most recent one.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    /**
     * Every callback iterates this list, so adding or removing a listener from inside a callback
     * would throw ConcurrentModificationException.
     */
    val listeners: ArrayList<LocationListener2> = ArrayList()

    init {
        // The settings request is built here but not kept
        val builder = LocationSettingsRequest.Builder()
        builder.setAlwaysShow(true)
        val request = LocationRequest.create()
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The preferred interval is 50000 ms, but fixes may arrive as often as every 2000 ms.
        request.interval = 50000L
        request.fastestInterval = 2000L
        builder.addLocationRequest(request)
        builder.build()
    }

    final override fun onConnected(bundle: Bundle?) {
        try {
            try {
                val pm = CommunicatorHolder.application.packageManager
                // Returns early when the device reports none of the three location features.
                if (!pm.hasSystemFeature(PackageManager.FEATURE_LOCATION) &&
                    !pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS) &&
                    !pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK)
                ) {
                    return
                }
            } catch (se: SecurityException) {
                AppLogger.logException(se)
                se.toString()
                return
            }
            throw NullPointerException()
        } catch (e: Exception) {
            AppLogger.logException(e)
        }

    }

    final override fun onConnectionSuspended(i: Int) {}

    final override fun onResult(locationSettingsResult: LocationSettingsResult) {
        val status = locationSettingsResult.status
        when (status.statusCode) {
            // The settings already satisfy the request, so nothing is done.
            LocationSettingsStatusCodes.SUCCESS -> {}

            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    // Sensors-only mode can still produce fixes, so updates are started directly.
                    // Any other mode does nothing here. A missing setting throws, and the general
                    // catch logs it.
                    if (Settings.Secure.getInt(
                            CommunicatorHolder.application.contentResolver,
                            Settings.Secure.LOCATION_MODE
                        ) == Settings.Secure.LOCATION_MODE_SENSORS_ONLY
                    ) {
                        LocationRepository.startLocationUpdates()
                    }
                } catch (e: IntentSender.SendIntentException) {
                } catch (e: Exception) {
                    AppLogger.logException(e)
                }
            }

            // The settings cannot be fixed on this device, so each listener gets the error string
            // locationSettingsInadequate.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                for (listener in listeners) {
                    listener.onError("locationSettingsInadequate")
                }
        }
    }

    fun stopUpdates() {

        // The city id is reset before unregistering, so it is cleared even if removeUpdates
        // throws.
        LocationRepository.cachedCityId = 0
        val manager = LocationRepository.locationManager
        try {
            // A null manager skips unregistration. Exceptions are swallowed here, so listeners are
            // still notified below.
            manager?.removeUpdates(this)

        } catch (se: SecurityException) {
            se.toString()
        } catch (e: Exception) {
            e.toString()
        }

        for (listener in listeners) {
            listener.onLocationUpdatesStopped()
        }
    }

    final override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // Falls back to the repository's own location updates when the Play services connection
        // fails.
        LocationRepository.startLocationUpdates()
    }

    final override fun onLocationChanged(location: Location) {
        val time: Long = System.currentTimeMillis()

        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude

            // Values are stored as strings through concatenation; for example, 12.5 becomes
            // "12.5".
            BasePreferencesManager.putString("lat1", "" + latitude)
            BasePreferencesManager.putString("lon1", "" + longitude)

            listeners.let {
                // If this task is a LocationTimeoutTask, clearing active stops its onPostExecute
                // from calling stopUpdates after this fix.
                val task = LocationRepository.locationUpdateTask
                if (task != null) {
                    task.active = false
                }
            }
            for (pl in listeners) {
                pl.onLocationChanged2(location)
            }
        }

        val manager = LocationRepository.locationManager
        try {
            // Unregisters after every fix, so getting another fix needs a new registration.
            manager?.removeUpdates(this)

        } catch (se: SecurityException) {
            se.toString()
        } catch (e: Throwable) {
            // This catch covers Throwable, wider than in stopUpdates, and logs the problem instead
            // of rethrowing it.
            AppLogger.logException(e)
        }

    }

    final override fun onProviderDisabled(provider: String) {
        val time = System.currentTimeMillis()
    }

    final override fun onProviderEnabled(provider: String) {
        val time = System.currentTimeMillis()
    }

    final override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        val time = System.currentTimeMillis()
    }
}
