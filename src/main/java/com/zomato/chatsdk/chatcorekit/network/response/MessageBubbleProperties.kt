/*
 * Gson model for a message bubble's look: background and border colours plus an optional left
 * icon, each null when its JSON key is absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

data class MessageBubbleProperties constructor(
        @Expose @SerializedName("backgroundColor") val backgroundColor: ColorData?,
        @Expose @SerializedName("borderColor") val borderColor: ColorData?,
        @Expose @SerializedName("leftIcon") val leftIcon: IconData?
) : Serializable
