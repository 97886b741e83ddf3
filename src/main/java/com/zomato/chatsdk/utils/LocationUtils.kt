package com.zomato.chatsdk.utils

import android.app.Application
import android.content.Context.LOCATION_SERVICE
import android.location.Location
import android.location.LocationManager
import com.application.zomato.gooutandroid.home.ui.HomeWindowListener
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

/**
 * Builds one shared location request when the object is first used; every call to
 * checkLocationSettings2 reuses it.
 */
object LocationUtils {

    @JvmField
    val locationRequest: LocationRequest?

    init {
        locationRequest = LocationRequest.A0()
        locationRequest?.let {
            it.k1(1000)
            it.h1(500)
            io.perfmark.c_2.a(100)
            it.a = 100
        }
    }

    @JvmStatic
    fun checkLocationSettings2(activity: BaseAppCompactActivity) {
        // When the shared request is null, no settings check is made and nothing is reported back.
        locationRequest?.let {
            val builder = LocationSettingsRequest.Builder()
            builder.a.add(it)
            val settingsClient = com.google.android.gms.internal.location.m_2(activity)
            // location settings check, method key 2426
            val apiCall = TaskApiCall.a()
            apiCall.a = com.google.android.gms.internal.location.l_2(LocationSettingsRequest(builder.a, builder.b, false))
            apiCall.d = 2426
            settingsClient.e(0, apiCall.a()).p(
                    HomeWindowListener(activity)
            )
        }
    }

    interface LocationUpdateListener {
        fun onLocationReceived(location: Location)
        fun onLocationUnavailable()
    }

    @JvmStatic
    fun getLastLocation(activity: BaseAppCompactActivity, lastLocationListener: LocationUpdateListener, locationService: com.google.android.gms.location.a_2) {
        try{
            // Captured before the request starts, so IndicatorManager gets the time from before
            // the task was created.
            val requestTime = System.currentTimeMillis()
            val lastLocationTask = (locationService as com.google.android.gms.internal.location.j_2).f()
            // A null last location is reported through onLocationUnavailable rather than
            // onLocationReceived.
            lastLocationTask.e(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD) { location: Location? ->
                if (location != null) {
                    lastLocationListener.onLocationReceived(location)
                } else {
                    lastLocationListener.onLocationUnavailable()
                }
            }
            lastLocationTask.p(
                    IndicatorManager(lastLocationListener, requestTime)
            )
        } catch (ex: SecurityException){
            lastLocationListener.onLocationUnavailable()
            ChatTracker.trackEvent("LOCATION_SECURITY_EXCEPTION", ex.message)
        }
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
