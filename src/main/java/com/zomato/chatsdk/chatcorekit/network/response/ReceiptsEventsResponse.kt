package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Whether delivered and read events the client sent were stored
data class ReceiptsEventsResponse(
    @Expose @SerializedName("success") val success: Boolean? = null
) : Serializable
