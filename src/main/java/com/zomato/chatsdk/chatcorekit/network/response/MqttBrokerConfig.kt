/*
 * Describes the MQTT broker, read from JSON by Gson; port arrives as a String, so any numeric use
 * needs a conversion first.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MqttBrokerConfig(
    @Expose @SerializedName("url") val url: String?,
    @Expose @SerializedName("sslEnabled") val sslEnabled: Boolean?,
    @Expose @SerializedName("domain") val domain: String?,
    @Expose @SerializedName("port") val port: String?
) : Serializable
