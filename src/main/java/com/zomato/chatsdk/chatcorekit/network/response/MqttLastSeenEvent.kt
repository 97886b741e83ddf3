package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A participant's presence over MQTT: status 1 is online; lastSeenTime is in epoch millis
data class MqttLastSeenEvent(
    @Expose
    @SerializedName("status")
    val status: Int? = null,
    @Expose
    @SerializedName("last_seen_time")
    val lastSeenTime: Long? = null
) : Serializable
