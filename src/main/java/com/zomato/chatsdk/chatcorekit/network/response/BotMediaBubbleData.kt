package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.JsonAdapter
import com.zomato.chatsdk.chatcorekit.network.deserializers.BotMediaBubbleDeserializer
import java.io.Serializable

/**
 * The image or video above a bot card or question; data is an ImageMessageData or a
 * VideoMessageData by mediaType, null for a type this version does not know.
 */
@JsonAdapter(BotMediaBubbleDeserializer::class)
data class BotMediaBubbleData(
    val mediaType: String? = null,
    val data: Any? = null
) : Serializable {

    val mediaContent: Any?
        get() = data
}
