package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Delivered and read events to report, per conversation id: each maps the event name to the
 * internal message ids it happened for.
 */
data class ReceiptsEventsBody(
    @Expose @SerializedName("events") val events: HashMap<String, HashMap<String, Any>>
) : Serializable
