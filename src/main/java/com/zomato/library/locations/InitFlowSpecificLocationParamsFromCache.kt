/*
 * Restores flow-specific location parameters from preferences into LocationFlowParamsCache at
 * startup. The public suspend entry point wraps the loader in a 2500 ms timeout. Both layers catch
 * exceptions, so a failed or slow restore is logged instead of reaching the caller.
 */
package com.zomato.library.locations

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.android.locationkit.utils.AppEditionConfig
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.library.locations.action.LocationFlowParams

import java.util.HashMap

import kotlinx.coroutines.withTimeout

suspend fun initFlowSpecificLocationParamsFromCache() {
    try {
        // When the time runs out, withTimeout throws TimeoutCancellationException, which is an
        // Exception and is caught below.
        withTimeout(2500) {
            loadCachedFlowParams()
        }
    } catch (ex: Exception) {
        if (v.a != null) {
            CrashLogger.logException(ex)
        }
    }
}

private suspend fun loadCachedFlowParams() {
    try {
        val flowParamsMap = BasePreferencesManager.getString("cached_flow_specific_params", null)
        val tkn = CachedFlowParamsTypeToken()

        val edition = if (AppEditionConfig.configProvider != null) "Edition" else null

        val parser = BaseGsonParser.getGson(AdapterFactoryTypes.APP, edition)
        // If the preference is missing, Gson gets a null string and returns a null map, so nothing
        // is merged.
        val map = parser.fromJson<HashMap<String, LocationFlowParams?>>(flowParamsMap, tkn.type) as HashMap<String, LocationFlowParams?>?
        map?.takeIf { it.isNotEmpty() }?.let {
            LocationFlowParamsCache.cachedFlowSpecificParams.putAll(it)
        }
    } catch (ex: Exception) {
        if (v.a != null) {
            CrashLogger.logException(ex)
        }
    }
}
