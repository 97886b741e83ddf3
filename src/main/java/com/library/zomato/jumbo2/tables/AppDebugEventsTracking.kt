/*
 * Holds one debug event and turns it into JSON. Callers get a Builder from the invoke operator,
 * newBuilder or defaultBuilder, set the name, snippet info and metadata, and then build or send;
 * sending passes the built event to Jumbo.trackDebugEvent. defaultBuilder fills app metadata only
 * once Jumbo has a config.
 */
package com.library.zomato.jumbo2.tables

import android.os.Build
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import org.json.JSONObject

class AppDebugEventsTracking private constructor(
    val eventName: EventName,
    val snippetInfo: SnippetInfo?,
    val appMetaData: AppMetaData?,
    val metaData: Map<String, String>?
) {
    /**
     * Supplies the event_name string; a Builder starts with Holder.DEFAULT.
     */
    interface EventName {
        val eventName: String

        object Holder {
            val DEFAULT = DefaultEventName()
        }
    }

    /**
     * The aliases only write eventName or metaData, so any of them can be used.
     */
    data class Builder(
        var eventName: EventName = EventName.Holder.DEFAULT,
        var snippetInfo: SnippetInfo? = null,
        var appMetaData: AppMetaData? = null,
        var metaData: Map<String, String>? = null
    ) {
        fun build(): AppDebugEventsTracking {
            return AppDebugEventsTracking(eventName, snippetInfo, appMetaData, metaData)
        }

        fun send() {
            Jumbo.trackDebugEvent(build())
        }

        fun eventName(eventName: EventName) {
            this.eventName = eventName
        }

        // Kits name their events by plain strings (e.g. PerfTrackingDebugEventsName).
        fun name(name: String) {
            // Each call makes a new anonymous EventName, which compares by identity, so two events
            // named by the same string are not equal.
            eventName = object : EventName {
                override val eventName: String = name
            }
        }

        // The event's metadata under the name the kits' builder blocks set it by.
        var data: Map<String, String>?
            get() = metaData
            set(value) {
                // data and vars share metaData, so the later assignment replaces the earlier one.
                metaData = value
            }

        /**
         * enqueue, track and send each build a new event from the current fields and hand it off.
         */
        fun enqueue() = send()

        fun track() = send()

        fun setEventName(name: String) = name(name)

        // The "var1", "var2" ... values of the network kit's events are the event's metadata.
        var vars: Map<String, String>?
            get() = metaData
            set(value) {
                metaData = value
            }
    }

    data class SnippetInfo(
        @Expose()
        @SerializedName("snippet_name")
        private val snippetName: String?,
        @Expose()
        @SerializedName("page_name")
        private val screenPageName: String?,
        @Expose()
        @SerializedName("subpage_name")
        private val screenSubPageName: String?
    ) {
        fun toJson(): JSONObject {
            val snippetInfoJson = JSONObject()
            // org.json's put with a null value removes the key, so a missing name is left out
            // rather than written as null.
            snippetInfoJson.put("snippet_name", snippetName)
            snippetInfoJson.put("page_name", screenPageName)
            snippetInfoJson.put("subpage_name", screenSubPageName)
            return snippetInfoJson
        }

        companion object
    }

    override fun toString(): String {
        return "AppDebugEventsTracking(eventName=$eventName, snippetInfo=$snippetInfo, appMetaData=$appMetaData, metaData=$metaData)"
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + (snippetInfo?.hashCode() ?: 0)
        result = 31 * result + (appMetaData?.hashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppDebugEventsTracking) return false
        if (eventName != other.eventName) return false
        if (snippetInfo != other.snippetInfo) return false
        if (appMetaData != other.appMetaData) return false
        if (metaData != other.metaData) return false
        return true
    }

    companion object {
        // `AppDebugEventsTracking { name(..); data = .. }.enqueue()`: a default builder set up by the block.
        operator fun invoke(block: Builder.() -> Unit): Builder = defaultBuilder().apply(block)

        @JvmStatic
        fun newBuilder(): Builder = defaultBuilder()

        /**
         * With no Jumbo config, appMetaData stays null and toJson writes no app_meta_data.
         * Otherwise osVersion is the SDK number, e.g. "33", and deviceModel joins manufacturer and
         * model with two spaces.
         */
        fun defaultBuilder() = Builder().apply {
            if (Jumbo.config == null) return@apply
            appMetaData = AppMetaData.Builder().apply {
                osVersion = Build.VERSION.SDK_INT.toString()
                deviceModel = Build.MANUFACTURER + "  " + Build.MODEL
                appVersion = "v1.8.0"
            }.build()
        }

        @JvmStatic
        fun toJson(appDebugEvents: AppDebugEventsTracking) = JSONObject().apply {
            JumboHelper.putString("event_name", appDebugEvents.eventName.eventName, this)
            appDebugEvents.snippetInfo?.let {
                put("snippet_info", it.toJson())
            }
            appDebugEvents.appMetaData?.let {
                put("app_meta_data", JumboHelper.appMetaDataToJson(it))
            }
            appDebugEvents.metaData?.let {
                put("metadata", JSONObject(it as Map<*, *>))
            }
            // app_type is always "ED_ANDROID", no matter what appType appMetaData holds.
            val appType = "ed_android"
                .uppercase()
            put("app_type", appType)
        }
    }
}
