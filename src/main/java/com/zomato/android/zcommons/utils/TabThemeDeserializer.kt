/*
 * A Gson deserializer that turns a tab theme JSON object into TabThemeConfigData. It reads
 * theme_type and picks the object stored under that key, or under "data". That object is passed to
 * BaseGsonParser and parsed as TabThemeData. Any failure gives null instead of an exception.
 */
package com.zomato.android.zcommons.utils

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.tabbed.data.TabThemeConfigData
import com.zomato.android.zcommons.tabbed.data.TabThemeData
import com.zomato.commons.network.BaseGsonParser
import java.lang.reflect.Type

class TabThemeDeserializer : JsonDeserializer<TabThemeConfigData?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TabThemeConfigData? {
        return try {
            // asJsonObject throws for a non-object element; that exception goes to the catch, and
            // the result is null.
            val jsonObject = json?.asJsonObject
            // For example, {"theme_type":"dark","dark":{...}} selects the "dark" object as the
            // theme data.
            val themeType = jsonObject?.get("theme_type")?.asString

            // Falls back to the "data" object; a missing object is parsed as "null"
            val data = (jsonObject?.getAsJsonObject(themeType)
                ?: jsonObject?.getAsJsonObject("data")).toString()

            // Throws UninitializedPropertyAccessException while the communicator is not set
            CommunicatorHolder.communicator
            TabThemeConfigData(
                themeType,
                BaseGsonParser.parse(TabThemeData::class.java, data, "Edition")
            )
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.log(e)
            }
            null
        }
    }
}
