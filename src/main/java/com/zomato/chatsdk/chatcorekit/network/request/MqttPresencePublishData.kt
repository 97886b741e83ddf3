/*
 * Presence payload for MQTT publishing: an Int status, a customer id string and an Int client id,
 * under camelCase JSON keys.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MqttPresencePublishData(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("customerId") val customerId: String,
    @Expose @SerializedName("clientId") val clientId: Int
) : Serializable
