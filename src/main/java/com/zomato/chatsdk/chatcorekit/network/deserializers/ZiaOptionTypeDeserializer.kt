/*
 * A Gson deserializer that builds a ZiaOptionData from an option JSON object. It reads the scalar
 * fields "type", "id", "valueId" and "snippet_config" directly. The "type" string then chooses how
 * "content" is parsed: "stepper_v2" and "item_header" map to their TypeTokens. Any other value,
 * including a missing one, is sent to ChatTracker as an unsupported option and yields null
 * content. The parsed content is stored in the result's config field.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.ZiaOptionData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import java.lang.reflect.Type

class ZiaOptionTypeDeserializer : JsonDeserializer<ZiaOptionData?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ZiaOptionData? {
        val optionMessageJson = json?.asJsonObject
        val optionType: String? =
            ActionUtils.getObjectField(
                optionMessageJson,
                "type",
                String::class.java,
            )
        // The id is read as a Long, so the JSON value must be numeric to be used as the option id.
        val optionId: Long? =
            ActionUtils.getObjectField(
                optionMessageJson,
                "id",
                Long::class.java,
            )
        val valueId: String? =
            ActionUtils.getObjectField(
                optionMessageJson,
                "valueId",
                String::class.java,
            )
        // The content is kept as a raw element and is parsed only after the type has chosen a
        // TypeToken.
        val contentJson: JsonElement? = optionMessageJson?.get("content")
        val snippetConfig: SnippetConfig? =
            ActionUtils
                .getObjectField(
                    optionMessageJson,
                    "snippet_config",
                    SnippetConfig::class.java,
                )
        val listTypeToken: Type? =
            when {
                optionType == "stepper_v2" -> StepperV2TypeToken().type
                optionType == "item_header" -> ItemHeaderTypeToken().type
                else -> {
                    // Kotlin's nullable toString makes a missing type appear as "null" in the
                    // tracked metadata.
                    ChatTracker.trackEventWithMetadata(
                        eventName = "UNSUPPORTED_ZIA_OPTION",
                        metadata =
                            mapOf(
                                "type" to optionType.toString(),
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
        // The config field receives the content parsed by type, not the snippet_config object,
        // which goes into snippetConfig. A result object is built for every input, supported or
        // not.
        return ZiaOptionData(
            type = optionType,
            id = optionId,
            valueId = valueId,
            config = content,
            snippetConfig = snippetConfig,
        )
    }
}
