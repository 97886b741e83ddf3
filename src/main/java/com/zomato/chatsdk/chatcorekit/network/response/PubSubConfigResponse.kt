package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How to reach the MQTT broker for live updates: the broker, the credentials of this client, the
 * user's own topic and the presence settings.
 */
data class PubSubConfigResponse(
    @Expose @SerializedName("config") val config: PubSubClientConfig? = null,
    @Expose @SerializedName("userPubSub") val userPubSub: PubsubInfo? = null,
    @Expose @SerializedName("presence") val presence: MqttPresenceConfig? = null
) : Serializable

data class PubSubClientConfig(
    @Expose @SerializedName("broker") val broker: MqttBrokerConfig? = null,
    @Expose @SerializedName("client") val client: MqttClientCredentials? = null
) : Serializable

data class MqttClientCredentials(
    @Expose @SerializedName("clientID") val clientID: String? = null,
    @Expose @SerializedName("username") val username: String? = null,
    @Expose @SerializedName("password") val password: String? = null,
    @Expose @SerializedName("keepAliveTime") val keepAliveTime: Int? = null
) : Serializable
