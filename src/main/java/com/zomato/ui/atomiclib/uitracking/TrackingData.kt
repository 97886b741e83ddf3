package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tracking destination of a snippet: the table the event goes to, the payload common to every
 * trigger and the payload of each trigger (tap, impression, served ...), as key-value strings.
 */
data class TrackingData(
    @Expose
    @SerializedName("table")
    val tableName: String? = null,

    @Expose
    @SerializedName("payload")
    var commonPayload: String? = null,

    @Expose
    @SerializedName("event_names")
    val eventNames: EventNames? = null
) : Serializable {

    data class EventNames(
        @Expose
        @SerializedName("tap")
        val tapPayload: String? = null,

        @Expose
        @SerializedName("impression")
        var impressionPayload: String? = null,

        @Expose
        @SerializedName("served")
        val servePayload: String? = null,

        @Expose
        @SerializedName("other_events")
        val extraEventNames: Map<String, String>? = null
    ) : Serializable {

        // Triggers without a field of their own are looked up by name among the other events.
        fun getPayload(type: String?): String? = when (type) {
            TAP -> tapPayload
            IMPRESSION -> impressionPayload
            SERVED -> servePayload
            else -> extraEventNames?.get(type)
        }

        companion object {
            const val TAP = "tap"
            const val IMPRESSION = "impression"
            const val SERVED = "served"
        }
    }
}
