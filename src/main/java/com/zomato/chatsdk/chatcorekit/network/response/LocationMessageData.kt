package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A shared location: the point, a static map image of it and the address text
data class LocationMessageData(
    @Expose @SerializedName("latitude") val latitude: Double? = null,
    @Expose @SerializedName("longitude") val longitude: Double? = null,
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("content") val content: String? = null
) : Serializable
