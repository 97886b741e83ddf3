/*
 * Converts between JSON strings and string-to-string maps with Gson, used for the extras that
 * tracking jobs carry. fromJson reports a syntax error to the SDK tracker and returns null instead
 * of throwing.
 */
package com.zomato.notifications.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zomato.notifications.NotificationsSdk
import java.lang.reflect.Type

class PayloadUtils {

    companion object {
        /**
         * A TypeToken keeps the generic Map<String, String> type so that Gson can build it. It is
         * computed once for all calls.
         */
        private val mapType: Type = object : TypeToken<Map<String, String>>() {}.type
        fun fromJson(jsonString: String): Map<String, String>? {
            return try {
                val gson = Gson()
                gson.fromJson(jsonString, mapType)
            } catch (e: JsonSyntaxException) {
                NotificationsSdk.getTracker()?.trackError(e)
                null
            }
        }

        /**
         * A new Gson instance is created for each call. serialize simply delegates here.
         */
        fun toJson2(map: Map<*, *>): String {
            val gson = Gson()
            return gson.toJson(map)
        }

        /** The extras of a tracking report as the JSON its job carries. */
        fun serialize(map: Map<*, *>): String = toJson2(map)
    }
}
