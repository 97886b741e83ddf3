package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A message that only carries the journey and page the support flow is at
data class DataMessageResponse(
    @Expose @SerializedName("builderData") val builderData: BuilderData? = null
) : Serializable
