/*
 * Builds a debug event from an event name and a map of string metadata, then sends it to the Jumbo
 * table "app_debug_events". The nested Builder collects the name and the metadata, and build hands
 * both to the private constructor. send, which track simply calls, turns the event into JSON text
 * with the app's Gson parser. It then parses that text into a JSONObject and passes it to
 * Jumbo.sendToTable.
 */
package com.zomato.district.jumbo.tables

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import org.json.JSONObject

class AppDebugEvents private constructor(
    @Expose @SerializedName("event_name") private val eventName: String?,
    @Expose @SerializedName("metadata") private val metadata: MutableMap<String, String>
) {

    companion object {
        // A builder already carrying the event name, for one-expression events.
        fun builder(eventName: String?) = Builder().eventName(eventName)

        class Builder {
            var eventName: String? = null
            val metadata = HashMap<String, String>()

            fun putMetadata(key: String, value: String) = apply {
                metadata[key] = value
            }

            // Chained callers set the name and properties in one expression.
            @JvmName("withEventName")
            fun setEventName(name: String?) = apply { eventName = name }

            fun eventName(name: String?) = apply { eventName = name }

            fun addProperty(key: String, value: String) = putMetadata(key, value)

            // Location callers pass values that may be null (the current SSID); they go in as text.
            fun addMetadata(key: String, value: String?) = putMetadata(key, value.toString())

            // The builder's own HashMap is passed in, not a copy, so metadata put on this builder
            // after build still shows up in the built event.
            fun build() = AppDebugEvents(eventName, metadata)
        }
    }

    fun track() = send()

    fun send() {
        // The outer try covers the Gson and JSONObject steps, and the inner try covers only the
        // send. A send failure goes to Jumbo.logException, and a serialization or parse failure
        // goes to the crash logger.
        try {
            BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").toJson(this).let { jsonString ->
                JSONObject(jsonString).let { debugEvents ->
                    try {
                        Jumbo.sendToTable("app_debug_events", debugEvents, "", false)
                    } catch (e: Exception) {
                        Jumbo.logException(e)
                    }
                }
            }
        } catch (e: Exception) {
            // The crash is logged only while Jumbo.config is non-null; otherwise the exception is
            // dropped silently.
            Jumbo.config?.run {
                CrashLogger.logException(e)
            }
        }
    }
}
