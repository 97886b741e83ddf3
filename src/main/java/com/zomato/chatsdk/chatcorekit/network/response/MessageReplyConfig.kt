/*
 * Wraps the single enabled flag for message replies; null means the response omitted it.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageReplyConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean?
) : Serializable
