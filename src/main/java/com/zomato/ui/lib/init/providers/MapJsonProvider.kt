/*
 * Merges a JSON object string into a caller-owned HashMap<String, Any>. Both merge functions parse
 * through parseJsonMap, which uses the Gson instance from atomicProvider and returns null when the
 * provider or its Gson is missing or parsing throws. In those cases, or when the string is null,
 * the map is left untouched. Parsed keys overwrite existing entries with the same name.
 */
package com.zomato.ui.lib.init.providers

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.utils.CommonsMapUtils
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

interface MapJsonProvider {

    companion object MapJsonUtils {

        fun mergeJsonInto(
            jsonString: String?,
            map: HashMap<String, Any>,
        ) {
            if (jsonString == null) return
            parseJsonMap(jsonString)?.let { json ->
                map.putAll(json)
            }
        }

        // Same as mergeJsonInto, but JSON doubles are stored as BigDecimal
        fun mergeJsonNumbers(
            jsonString: String?,
            map: HashMap<String, Any>,
        ) {
            if (jsonString == null) return
            parseJsonMap(jsonString)
                ?.let { json ->
                    json.entries.forEach { (key, value) ->
                        if (value is Double) {
                            // Only existing keys get new values, so changing the map during
                            // iteration is not a structural change. Example: 2.0 becomes
                            // BigDecimal 2 and 0.1 becomes BigDecimal 0.1.
                            json[key] = CommonsMapUtils.exactDecimal(value)
                        }
                    }
                    map.putAll(json)
                }
        }

        /**
         * Built once and reused so every parse asks Gson for a HashMap<String, Any>.
         */
        val mapType: Type = object : TypeToken<HashMap<String, Any>>() {}.type

        fun parseJsonMap(jsonString: String): HashMap<String, Any>? =
            try {
                atomicProvider?.gson?.fromJson<HashMap<String, Any>>(jsonString, mapType)
            } catch (t: Throwable) {
                null
            }

        fun putNonNullEntries(
            map: HashMap<String, Any>,
            extras: Map<*, *>?,
        ) {
            // Copies only entries with a non-empty String key and a non-null value, e.g. {"a"=1,
            // ""=2, 3=4, "b"=null} adds just a=1. Any exception stops the copy but keeps the
            // entries already added.
            extras ?: return
            try {
                extras.entries.forEach { (key, value) ->
                    if (key is String && key.isNotEmpty() && value != null) {
                        map[key] = value
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }
}
