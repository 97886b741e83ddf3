package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sent over MQTT while a callback is pending when the agent writes: the button that opens the
 * chat and the count of messages not yet read, shown on it.
 */
data class UnreadMessageMqttData(
    @Expose
    @SerializedName("left_action_button")
    val leftActionButton: ActionButton? = null,
    @Expose
    @SerializedName("message_count")
    val messageCount: MessageCount? = null
) : Serializable
