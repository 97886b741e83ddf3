/*
 * Holds one free-form event as eleven optional text slots and turns it into the JSON row that
 * Jumbo sends. Callers set fields on Builder, and build copies them into an immutable JumboEvent.
 * toJson writes those fields under snake_case keys. Builder.send builds the event and passes it to
 * Jumbo.sendEvent.
 */
package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/**
 * One free-form app event: a name (or type) with a few text slots for what happened. Callers
 * fill the builder's fields directly (Kotlin apply) or chain the setters (Java style).
 */
class JumboEvent(
    val eventName: String?,
    val subEventName: String?,
    val type: String?,
    val tag: String?,
    val status: String?,
    val errorCode: String?,
    val detail: String?,
    val details: String?,
    val extraDetails: String?,
    val additionalDetails: String?,
    val data: String?,
) {

    // Empty slots are left out, so the row carries only what the caller set.
    fun toJson(): JSONObject = JSONObject().apply {
        // When eventName is null, type doubles as ename, so type="x" with no name writes both
        // ename and type as "x". An empty eventName is not null, so it blocks that fallback, and
        // ename is then skipped entirely.
        putIfSet("ename", eventName ?: type)
        putIfSet("sub_event_name", subEventName)
        putIfSet("type", type)
        putIfSet("tag", tag)
        putIfSet("status", status)
        putIfSet("error_code", errorCode)
        putIfSet("detail", detail)
        putIfSet("details", details)
        putIfSet("extra_details", extraDetails)
        putIfSet("additional_details", additionalDetails)
        putIfSet("data", data)
    }

    private fun JSONObject.putIfSet(key: String, value: String?) {
        // Null and "" both count as unset. A whitespace-only string is not empty and is still
        // written.
        if (!value.isNullOrEmpty()) put(key, value)
    }

    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var subEventName: String? = null
        @JvmField var type: String? = null
        @JvmField var tag: String? = null
        @JvmField var status: String? = null
        @JvmField var errorCode: String? = null
        @JvmField var detail: String? = null
        @JvmField var details: String? = null
        @JvmField var extraDetails: String? = null
        @JvmField var additionalDetails: String? = null
        @JvmField var data: String? = null

        /**
         * Each setter returns the same Builder so Java callers can chain calls. Passing null
         * clears a slot that was set earlier.
         */
        fun setEventName(value: String?) = apply { eventName = value }
        fun setSubEventName(value: String?) = apply { subEventName = value }
        fun setType(value: String?) = apply { type = value }
        fun setTag(value: String?) = apply { tag = value }
        fun setStatus(value: String?) = apply { status = value }
        fun setErrorCode(value: String?) = apply { errorCode = value }
        fun setDetail(value: String?) = apply { detail = value }
        fun setDetails(value: String?) = apply { details = value }
        fun setExtraDetails(value: String?) = apply { extraDetails = value }
        fun setAdditionalDetails(value: String?) = apply { additionalDetails = value }
        fun setData(value: String?) = apply { data = value }

        /**
         * The arguments go by position, so their order must match the constructor's. Every slot is
         * String?, so swapping two would still compile but put values under the wrong JSON keys.
         */
        fun build() = JumboEvent(
            eventName, subEventName, type, tag, status, errorCode,
            detail, details, extraDetails, additionalDetails, data
        )

        // Builds and queues the event in one step.
        fun send() = Jumbo.sendEvent(build())
    }

    companion object {
        const val TABLE_NAME = "jumbo_events"

        @JvmStatic
        fun builder() = Builder()
    }
}
