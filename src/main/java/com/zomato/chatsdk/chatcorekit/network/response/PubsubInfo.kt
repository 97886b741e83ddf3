package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// An MQTT topic to subscribe to and the quality of service to subscribe with
data class PubsubInfo(
    @Expose
    @SerializedName("topic")
    val topic: String? = null,
    @Expose
    @SerializedName("qos")
    val qos: Int? = null
) : Serializable
