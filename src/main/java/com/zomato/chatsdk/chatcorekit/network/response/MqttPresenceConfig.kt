package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where the user's own online status is published, and the values that mean online and offline.
 */
data class MqttPresenceConfig(
    @Expose @SerializedName("topicConfig") val topicConfig: PubsubInfo? = null,
    @Expose @SerializedName("statusConfig") val statusConfig: PresenceStatusConfig? = null
) : Serializable

data class PresenceStatusConfig(
    @Expose @SerializedName("online") val online: String? = null,
    @Expose @SerializedName("offline") val offline: String? = null
) : Serializable
