/*
 * A Gson deserializer that turns a card JSON object into a ZiaBotCardSegmentResponse. It reads the
 * "type" string and uses it to pick the target Type for the "content" element. Only "pair" and
 * "label" have tokens. Any other type, including a missing one, is reported to ChatTracker and
 * leaves the content null.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.ZiaBotCardSegmentResponse
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import java.lang.reflect.Type

class ZiaCardJsonDeserializer : JsonDeserializer<ZiaBotCardSegmentResponse?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ZiaBotCardSegmentResponse? {
        // A null json gives a null object here, but Gson's asJsonObject throws when the element is
        // not a JSON object.
        val ziaMessageJson = json?.asJsonObject
        val ziaCardType: String? = ActionUtils.getObjectField(ziaMessageJson, "type", String::class.java)
        val contentJson: JsonElement? = ziaMessageJson?.get("content")

        val listTypeToken: Type? =
            when {
                ziaCardType == "pair" -> PairTypeToken().type
                ziaCardType == "label" -> LabelTypeToken().type
                else -> {
                    // A null type becomes the string "null" through Kotlin's nullable toString.
                    ChatTracker.trackEventWithMetadata(
                        eventName = "UNSUPPORTED_ZIA_CARD_RECEIVED",
                        metadata =
                            mapOf(
                                "type" to ziaCardType.toString(),
                            ),
                    )
                    null
                }
            }

        val content: Any? =
            if (listTypeToken != null) {
                ActionUtils
                    .fromJsonElement<Any>(
                        contentJson,
                        listTypeToken,
                    )
            } else {
                null
            }

        // A response is always returned, and it carries the raw type even when the content could
        // not be parsed.
        return ZiaBotCardSegmentResponse(
            content = content,
            type = ziaCardType,
        )
    }
}
