package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A participant an event (delivered, read) happened for
data class EventUser(
    @Expose
    @SerializedName("userId")
    val userId: String? = null,
    @Expose
    @SerializedName("clientId")
    val clientId: String? = null,
    @Expose
    @SerializedName("timestamp")
    val timestamp: Long? = null
) : Serializable
