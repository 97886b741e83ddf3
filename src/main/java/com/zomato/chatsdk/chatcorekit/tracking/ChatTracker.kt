package com.zomato.chatsdk.chatcorekit.tracking

import android.util.Log
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE

/**
 * Sends the chat SDK's events and non-fatal exceptions to the host app, which sets the listener at
 * init. Without a listener events are dropped and exceptions only go to logcat.
 */
object ChatTracker {

    interface Listener {
        // tableName null means the default chat events table
        fun onEvent(tableName: String?, eventName: String, data: Map<String, String>)

        fun onException(throwable: Throwable, isNonFatal: Boolean)
    }

    private const val TAG = "ChatTracker"
    private const val CHAT_SDK_TABLE = "chat_sdk_events"

    @JvmField
    var listener: Listener? = null

    @JvmField
    val instance: ChatTracker = this

    @JvmField
    val logger: ChatTracker = this

    fun getOneSupportEventsBuilder(): ChatEventsBuilder = ChatEventsBuilder()

    fun createOneSupportEventsBuilder(): ChatEventsBuilder = ChatEventsBuilder()

    fun createUnifiedEventsBuilder(): ChatEventsBuilder = ChatEventsBuilder()

    fun newEventsTableBuilder(): ChatEventsBuilder = ChatEventsBuilder()

    fun getEventBuilder(): ChatEventsBuilder = ChatEventsBuilder()

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        eventName: String,
        var1: String? = null,
        var2: String? = null,
        var3: String? = null,
        value2: String? = null,
        additionalData: String? = null,
        labels: String? = null
    ) {
        val data = LinkedHashMap<String, String>()
        var1?.let { data["var1"] = it }
        var2?.let { data["var2"] = it }
        var3?.let { data["var3"] = it }
        value2?.let { data["var2"] = it }
        additionalData?.let { data["additional_data"] = it }
        labels?.let { data["labels"] = it }
        send(null, eventName, data)
    }

    // An event of a chat screen: the screen (or a detail of it) goes as var1. Each has the same
    // effect as the call with defaults above, so whichever a call resolves to sends the same row.
    @JvmStatic
    @JvmName("trackScreenEvent")
    fun trackEvent(trackKey: String, chatScreen: String?) = trackEvent(eventName = trackKey, var1 = chatScreen)

    @JvmStatic
    @JvmName("trackKeyEvent")
    fun trackEvent(trackKey: String) = trackEvent(eventName = trackKey, var1 = null)

    @JvmStatic
    fun trackEvent(event: String, map: Map<String, Any?>?) {
        send(null, event, toStringMap(map))
    }

    // A row of an events table other than the chat one, e.g. "one_support_events"
    @JvmStatic
    fun trackEvent(tableName: String, builder: ChatEventsBuilder) {
        pushEventTable(tableName, builder)
    }

    // var1 carries the formatted duration, var2 the id the duration belongs to
    @JvmStatic
    fun trackEventWithDuration(eventName: String, duration: String?, id: String?) = trackEvent(eventName, duration, id)

    @JvmStatic
    fun trackEventWithMetadata(eventName: String, metadata: Map<String, Any?>?) = trackEvent(eventName, metadata)

    @JvmStatic
    fun trackEventWithParams(eventName: String, params: Map<String, Any?>?) = trackEvent(eventName, params)

    @JvmStatic
    fun trackWithParams(eventName: String, params: Map<String, Any?>?) = trackEvent(eventName, params)

    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, Any?>?) = trackEvent(eventName, params)

    @JvmStatic
    @JvmOverloads
    fun track(eventName: String, var1: String? = null, var2: String? = null, var3: String? = null) =
        trackEvent(eventName, var1, var2, var3)

    @JvmStatic
    fun track(eventName: String, params: Map<String, Any?>?) = trackEvent(eventName, params)

    @JvmStatic
    fun track(builder: ChatEventsBuilder) = pushEventTable(null, builder)

    // The type is sent as var1
    @JvmStatic
    fun trackByType(eventName: String, type: String?) = trackEvent(eventName, type)

    @JvmStatic
    fun trackError(eventName: String, var1: String?, error: String?) = trackEvent(eventName, var1, error)

    @JvmStatic
    fun trackUiEvent(type: UI_EVENT_TYPE, uiType: UI_TYPE, name: String?) {
        trackEvent("UI_EVENT", name, type.name, uiType.name)
    }

    // isFinishing tells a stop that ends the screen from one that only hides it
    @JvmStatic
    fun trackUiStopEvent(name: String?, uiType: UI_TYPE, type: UI_EVENT_TYPE, isFinishing: Boolean) {
        trackEvent("UI_EVENT", name, type.name, uiType.name, additionalData = isFinishing.toString())
    }

    // Fragments pass isRemoving: a stop that removes the fragment from one that only hides it
    @JvmStatic
    fun trackScreenEvent(screenName: String?, uiType: UI_TYPE, eventType: UI_EVENT_TYPE, isRemoving: Boolean) =
        trackUiStopEvent(screenName, uiType, eventType, isRemoving)

    @JvmStatic
    fun pushEventTable(tableName: String?, builder: ChatEventsBuilder, path: String? = null) {
        val row = builder.build().toMutableMap()
        path?.let { row["path"] = it }
        send(tableName, builder.eventName ?: builder.eventType ?: "", row)
    }

    @JvmStatic
    @JvmOverloads
    fun recordException(t: Throwable, isNonFatal: Boolean = true) {
        Log.e(TAG, t.message, t)
        listener?.onException(t, isNonFatal)
    }

    @JvmStatic
    @JvmOverloads
    fun logException(t: Throwable, isNonFatal: Boolean = true) = recordException(t, isNonFatal)

    @JvmStatic
    @JvmOverloads
    fun trackException(t: Throwable, isNonFatal: Boolean = true) = recordException(t, isNonFatal)

    @JvmStatic
    @JvmOverloads
    fun logError(t: Throwable, isNonFatal: Boolean = true) = recordException(t, isNonFatal)

    private fun send(tableName: String?, eventName: String, data: Map<String, String>) {
        listener?.onEvent(tableName ?: CHAT_SDK_TABLE, eventName, data)
    }

    private fun toStringMap(map: Map<String, Any?>?): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        map?.forEach { (key, value) -> if (value != null) out[key] = value.toString() }
        return out
    }
}
