package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A "request" action: an api call to make (GET without a body, POST with one) whose answer
 * decides what the screen does next.
 */
data class RequestActionContent(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("request_type") val requestType: String? = null,
    @Expose @SerializedName("params") val params: HashMap<String, String>? = null,
    @Expose @SerializedName("body") var body: HashMap<String, Any>? = null
) : Serializable
