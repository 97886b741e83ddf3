package com.application.zomato.gooutandroid.home.ui

import android.content.Context
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Reads the device's advertising id (a blocking call, so it runs on its own thread) and stores it
 * as "ad_id" for the AD_ID tracking event. Nothing is stored when the user limits ad tracking or
 * the id cannot be read.
 */
class FetchProvider(private val context: Context) : Runnable {

    override fun run() {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val id = info.id
            if (!id.isNullOrEmpty() && !info.isLimitAdTrackingEnabled) {
                BasePreferencesManager.putString("ad_id", id)
            }
        } catch (e: Exception) {
            CrashLogger.logException(e)
        }
    }
}
