/*
 * Loads the ZomatoLocation saved in preferences by blocking the calling thread on an IO dispatcher
 * under a 2500 ms timeout. The stored JSON is parsed into a TrimmedLocation and then converted.
 * Any exception, caught inside or around the timeout, returns null and sets
 * AppEditionConfig.initialized, after which later calls skip the read and return null.
 */
package com.zomato.android.locationkit.fetcher.communicators

import com.zomato.android.locationkit.data.TrimmedLocation
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.AppEditionConfig
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.application.edition.commons.crashlogger.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Reads the ZomatoLocation cached in preferences, waiting at most 2.5 seconds.
 * After a failure the cache is not read again.
*/

fun getZomatoLocationFromCache() : ZomatoLocation? {
    // Set inside the coroutine and read after runBlocking returns; it stays null on every path
    // that skips or fails the read.
    var zomatoLocation: ZomatoLocation? = null
    runBlocking(Dispatchers.IO) {
        try {
            withTimeout(2500L) {

                try {
                    // The catch blocks below set this flag to true, so after one failure later
                    // reads are skipped.
                    if (!AppEditionConfig.initialized) {
                        AppEditionConfig.initialized = false
                        val zomatoLocationString = BasePreferencesManager.getString("cached_zomato_location_v2", null)
                        // A missing or empty preference means nothing was cached, so the result
                        // stays null.
                        if (zomatoLocationString != null && zomatoLocationString.isNotEmpty()) {
                            val start = System.currentTimeMillis()
                            val location = BaseGsonParser.getParser(
                                AdapterFactoryTypes.APP,if(AppEditionConfig.configProvider!= null) {
                                    "Edition"
                                } else {null}
                            ).fromJson(zomatoLocationString, TrimmedLocation::class.java)
                            val end = System.currentTimeMillis()
                            if (end - start > 500 && AppEditionConfig.configListener != null) {
                                // A slow parse is an event for the listener, which takes no action on it
                            }

                            // A null parse result leaves zomatoLocation null instead of being
                            // converted.
                            zomatoLocation = location?.let { ZomatoLocation.fromTrimmedLocation(it) }
                        }
                    }
                } catch (e: Exception) {
                    zomatoLocation = null
                    AppEditionConfig.initialized = true
                    if(AppEditionConfig.configProvider != null) {
                        CrashLogger.logException(e)
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when the timeout fires or an exception escapes the inner block; it is
            // handled the same way as the inner catch.
            zomatoLocation = null
            AppEditionConfig.initialized = true
            if(AppEditionConfig.configProvider != null) {
                CrashLogger.logException(e)
            }
        }
    }
    return zomatoLocation
}
