/*
 * Room type converter that turns the stored ZomatoLocation string back into LocationData using a
 * Gson from BaseGsonParser. Parse failures return null instead of throwing, and they are logged
 * only when an edition config provider is set.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.TypeConverter
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.Gson
import com.zomato.android.locationkit.utils.AppEditionConfig
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

class SSIDLocationTypeConverter {

    /**
     * Built once per converter instance; the cache prefix is "Edition" when a config provider
     * exists, otherwise null.
     */
    val gson: Gson = run {
        val cachePrefix = if (AppEditionConfig.configProvider != null) "Edition" else null
        BaseGsonParser.getGson(AdapterFactoryTypes.APP, cachePrefix)
    }

    @TypeConverter
    fun parseLocation(value: String?): SSIDLocationEntity.LocationData? {
        return try {
            // A null column value makes Gson return null, so a row with no location yields null
            // without an exception.
            gson.fromJson(value, SSIDLocationEntity.LocationData::class.java)
        } catch (e: Exception) {
            if (AppEditionConfig.configProvider != null) {
                CrashLogger.logException(e)
            }
            null
        }
    }
}
