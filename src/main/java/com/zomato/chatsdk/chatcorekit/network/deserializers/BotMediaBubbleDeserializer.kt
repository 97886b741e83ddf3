/*
 * Turns a bot media bubble JSON object into BotMediaBubbleData by reading media_type and decoding
 * media_content into the image or video model that type selects. Any other media type is reported
 * to ChatTracker and leaves the data null. The result still keeps the raw media type beside the
 * data.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.BotMediaBubbleData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils.getObjectField
import java.lang.reflect.Type

class BotMediaBubbleDeserializer : JsonDeserializer<BotMediaBubbleData> {
    override fun deserialize(jsonElement: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BotMediaBubbleData {
        val jsonObject = jsonElement?.asJsonObject
        val mediaType = jsonObject.getObjectField("media_type", String::class.java)
        val mediaData = jsonObject?.get("media_content")

        // Matching is exact and case-sensitive, so "Image" takes the tracked branch.
        val data = when (mediaType) {
            "image" -> ActionUtils.fromJsonElement<Any>(mediaData, ImageMessageTypeToken().type)
            "video" -> ActionUtils.fromJsonElement<Any>(mediaData, VideoMessageTypeToken().type)
            else -> {
                // mediaType.toString() sends a missing type as the text "null", so absent and
                // unrecognised types both reach the tracker.
                ChatTracker.trackEvent("UNKNOWN_BOT_MEDIA_TYPE", mediaType.toString())
                null
            }
        }

        return BotMediaBubbleData(mediaType = mediaType, data = data)
    }
}
