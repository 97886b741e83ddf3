/*
 * Holds the reply to a dynamic request: a success flag, messages, actions, the session channel and
 * free-form custom data.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * session is read from either sessionInfo or session. customData is typed Any?, so Gson fills it
 * with generic maps, lists, strings, numbers or booleans.
 */
data class DynamicRequestResponse(
    @Expose @SerializedName("success") val success: Boolean?,
    @Expose @SerializedName("messages") val messages: List<MessageBody>?,
    @Expose @SerializedName("actions") val actions: List<ChatBaseAction>?,
    @Expose @SerializedName(value = "sessionInfo", alternate = ["session"]) val session: ChatSessionPubSubChannel?,
    @Expose @SerializedName("custom_data") val customData: Any? = null
): Serializable
