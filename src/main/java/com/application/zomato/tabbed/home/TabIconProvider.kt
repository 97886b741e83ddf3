/*
 * On the companion map's first use, loads one map from string keys to string arrays out of the
 * icons_cache preference. The JSON is parsed with the app-flavored Gson and the TypeToken type. A
 * missing preference, unparseable JSON or a null parse result each yields an empty
 * ConcurrentHashMap.
 */
package com.application.zomato.tabbed.home

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.util.concurrent.ConcurrentHashMap

class TabIconProvider {

    companion object {
        private val gson by lazy {
            BaseGsonParser.getGson(
                AdapterFactoryTypes.APP,
                CommunicatorHolder.communicator.getApplicationFlavor()
            )
        }

        private val type by lazy {
            // @formatter:off
            object : TypeToken<ConcurrentHashMap<String, Array<String>>>() {}.type
            // @formatter:on
        }

        private val map: ConcurrentHashMap<String, Array<String>> by lazy {
            (BasePreferencesManager.getString(
                "icons_cache",
                null
            ))?.let {
                try {
                    gson.fromJson<Any?>(it, type) as ConcurrentHashMap<String, Array<String>>?
                } catch (e: JsonSyntaxException) {
                    // A parse error is logged only when v.a is non-null, and the map falls back to
                    // empty either way.
                    if (v.a != null)
                        CrashLogger.logException(e)
                    null
                }
            } ?: ConcurrentHashMap()

        }
    }

}
