package com.zomato.android.zcommons.utils

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

/** Turns JSON object text into maps of its top-level keys. */
object JsonMapUtils {

    /** The keys of [json] with their values as Gson reads them; empty for blank or broken text. */
    @JvmStatic
    fun jsonToMap(json: String?, tag: String?): HashMap<String, Any?> {
        if (json.isNullOrBlank()) return HashMap()
        return try {
            val type = object : TypeToken<HashMap<String, Any?>>() {}.type
            BaseGsonParser.getGson(AdapterFactoryTypes.APP, tag).fromJson<HashMap<String, Any?>>(json, type) ?: HashMap()
        } catch (e: Exception) {
            HashMap()
        }
    }

    /** Puts each top-level key of [json] into [map]: strings as strings, anything else as its JSON text. */
    @JvmStatic
    fun putJsonIntoMap(json: String, map: MutableMap<String, Any?>) {
        val element = JsonParser.parseString(json)
        if (!element.isJsonObject) return
        val obj: JsonObject = element.asJsonObject
        for ((key, value) in obj.entrySet()) {
            map[key] = when {
                value.isJsonNull -> null
                value.isJsonPrimitive && value.asJsonPrimitive.isString -> value.asString
                else -> value.toString()
            }
        }
    }
}
