package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A static map image of a point, to show a shared location
data class LocationImageResponse(
    @Expose @SerializedName("url") val url: String? = null
) : Serializable
