package com.zomato.commons.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The MQTT channel a screen listens on for live updates instead of polling: its topic and quality of service. */
data class SubscriberChannel(
    @Expose
    @SerializedName("topic")
    val topic: String? = null,
    @Expose
    @SerializedName("qos")
    val qos: Int? = null,
) : Serializable
