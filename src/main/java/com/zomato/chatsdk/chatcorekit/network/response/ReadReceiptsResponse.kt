package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Who a message of a group conversation was delivered to and read by
data class ReadReceiptsResponse(
    @Expose @SerializedName("events") val events: Events? = null
) : Serializable
