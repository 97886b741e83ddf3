package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.JsonAdapter
import com.zomato.chatsdk.chatcorekit.network.deserializers.ZiaCardJsonDeserializer
import java.io.Serializable

/**
 * A segment of a bot card: "pair" rows (ZiaBotCardSegmentContentResponse) or a "label" text;
 * content is null for a type this version does not know.
 */
@JsonAdapter(ZiaCardJsonDeserializer::class)
data class ZiaBotCardSegmentResponse(
    val content: Any? = null,
    val type: String? = null
) : Serializable
