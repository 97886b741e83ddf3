package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

// A bot card: a header, its segments and an optional image or video above them
data class ZiaBotCardResponse(
    @Expose @SerializedName("header") val header: TextData? = null,
    @Expose @SerializedName("segments") val segments: List<ZiaBotCardSegmentResponse>? = null,
    @Expose @SerializedName("media") val media: BotMediaBubbleData? = null
) : Serializable
