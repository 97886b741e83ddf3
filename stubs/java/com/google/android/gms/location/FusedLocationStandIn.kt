/*
 * Each update request is stored in listeners under its listener or callback object, so a repeat
 * request replaces the old registration and a remove call finds it, while one-shot queries all
 * answer from the newest cached fix.
 */
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Stand-in for Google Play services' fused location provider, which needs the Play services app
 * (absent on this host, so every call of the real client fails): the same client answered by the
 * platform's LocationManager, the device's own GPS and network providers. [client] hands out the real
 * client wherever Play services is installed. Orientation updates, mock mode and pending-intent
 * updates are not offered (their tasks fail).
 */
@SuppressLint("MissingPermission")
class FusedLocationStandIn(context: Context) : FusedLocationProviderClient {

    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = ConcurrentHashMap<Any, LocationListener>()

    /** The newest fix any enabled provider holds. */
    private fun lastFix(): Location? = manager.getProviders(true)
        .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
        .maxByOrNull { it.time }

    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> =
        ApiKey.getSharedApiKey(LocationServices.API, Api.ApiOptions.NO_OPTIONS, null)

    override fun getLastLocation(): Task<Location> = call { lastFix() }

    override fun getLastLocation(request: LastLocationRequest): Task<Location> = getLastLocation()

    /**
     * Unlike the real client, which asks for a fresh fix, both current-location calls ignore
     * priority and token and return the cached last fix, possibly null.
     */
    override fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> = getLastLocation()

    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location> =
        getLastLocation()

    /**
     * The real client reports availability; this one fails the task.
     */
    override fun getLocationAvailability(): Task<LocationAvailability> =
        Tasks.forException(UnsupportedOperationException("location availability"))

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, listener: com.google.android.gms.location.LocationListener): Task<Void> =
        listen(listener, request, null) { location -> executor.execute { listener.onLocationChanged(location) } }

    override fun requestLocationUpdates(request: LocationRequest, listener: com.google.android.gms.location.LocationListener, looper: Looper?): Task<Void> =
        listen(listener, request, looper) { listener.onLocationChanged(it) }

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        listen(callback, request, looper) { callback.onLocationResult(LocationResult.create(listOf(it))) }

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, callback: LocationCallback): Task<Void> =
        listen(callback, request, null) { location ->
            executor.execute { callback.onLocationResult(LocationResult.create(listOf(location))) }
        }

    override fun requestLocationUpdates(request: LocationRequest, intent: PendingIntent): Task<Void> =
        Tasks.forException(UnsupportedOperationException("pending-intent updates"))

    override fun removeLocationUpdates(listener: com.google.android.gms.location.LocationListener): Task<Void> = remove(listener)

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> = remove(callback)

    override fun removeLocationUpdates(intent: PendingIntent): Task<Void> = Tasks.forResult(null)

    override fun flushLocations(): Task<Void> = Tasks.forResult(null)

    override fun setMockMode(isMockMode: Boolean): Task<Void> = Tasks.forException(UnsupportedOperationException("mock mode"))

    override fun setMockLocation(location: Location): Task<Void> = Tasks.forException(UnsupportedOperationException("mock mode"))

    override fun requestDeviceOrientationUpdates(request: DeviceOrientationRequest, executor: Executor, listener: DeviceOrientationListener): Task<Void> =
        Tasks.forException(UnsupportedOperationException("device orientation"))

    override fun requestDeviceOrientationUpdates(request: DeviceOrientationRequest, listener: DeviceOrientationListener, looper: Looper?): Task<Void> =
        Tasks.forException(UnsupportedOperationException("device orientation"))

    override fun removeDeviceOrientationUpdates(listener: DeviceOrientationListener): Task<Void> = Tasks.forResult(null)

    // A missing permission fails the task, as the real client's SecurityException does.
    private fun <T> call(block: () -> T?): Task<T> =
        try {
            Tasks.forResult(block())
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    /**
     * The request's priority and other settings are dropped; only interval and minimum distance
     * reach LocationManager.
     */
    private fun listen(key: Any, request: LocationRequest, looper: Looper?, deliver: (Location) -> Unit): Task<Void> = call {
        remove(key)
        val listener = LocationListener { deliver(it) }
        listeners[key] = listener
        // Each enabled provider reports; the callback sees whichever fix comes first.
        manager.getProviders(true).forEach {
            manager.requestLocationUpdates(it, request.intervalMillis, request.minUpdateDistanceMeters, listener,
                looper ?: Looper.getMainLooper())
        }
        null
    }

    private fun remove(key: Any): Task<Void> {
        listeners.remove(key)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    companion object {
        /** The real fused client where Play services is installed, else this stand-in. */
        @JvmStatic
        fun client(context: Context): FusedLocationProviderClient {
            val available = runCatching {
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            }.getOrDefault(false)
            return if (available) LocationServices.getFusedLocationProviderClient(context) else FusedLocationStandIn(context)
        }
    }
}
