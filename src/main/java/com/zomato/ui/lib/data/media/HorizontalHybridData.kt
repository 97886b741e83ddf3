/*
 * Reads a JSON object whose "type" string selects one of ten snippet data classes and whose
 * payload sits under a key equal to that same string. The class annotation sends Gson to the
 * nested deserializer. That deserializer reads the type and maps it through the companion
 * constants to a TypeToken. It then parses the payload with the shared Gson from atomicProvider.
 * The result always keeps the type string, even when no payload could be parsed.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import java.lang.reflect.Type

@JsonAdapter(HorizontalHybridData.HorizontalHybridDataJsonDeserializer::class)
open class HorizontalHybridData(
    @Expose
    @SerializedName(TYPE_KEY)
    var type: String? = null,
    val data: UniversalRvData?
) : Serializable {

    class HorizontalHybridDataJsonDeserializer : JsonDeserializer<HorizontalHybridData> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): HorizontalHybridData? {
            // A JSON element that is not an object makes asJsonObject throw, while a null element
            // yields a result whose type and data are both null.
            val jsonObject = json?.asJsonObject
            val typeElement = jsonObject?.get(TYPE_KEY)
            val type = atomicProvider?.getGson()?.fromJson(typeElement, String::class.java)
            // Matching ignores case, so "V3_IMAGE_TEXT_SNIPPET_TYPE_12" picks the type-12 token;
            // any other string gives a null token and therefore null data.
            val t = type?.lowercase()?.let {
                return@let when (it) {
                    TYPE_SNIPPET_69 -> { V2ImageTextSnippetDataType69TypeToken().type}
                    TYPE_SNIPPET_70 -> { V2ImageTextSnippetType70DataTypeToken().type}
                    TYPE_SNIPPET_78 -> { V2ImageTextSnippetDataType78TypeToken().type}
                    TYPE_V3_SNIPPET_12 -> { V3ImageTextSnippetDataType12TypeToken().type}
                    TYPE_V3_SNIPPET_32 -> { V3ImageTextSnippetDataType32TypeToken().type}
                    TYPE_V3_SNIPPET_33 -> { V3ImageTextSnippetDataType33TypeToken().type}
                    TYPE_V3_SNIPPET_45 -> { V3ImageTextSnippetDataType45TypeToken().type}
                    TYPE_V3_SNIPPET_51 -> { V3ImageTextSnippetDataType51TypeToken().type}
                    TYPE_V3_SNIPPET_54 -> { V3ImageTextSnippetDataType54TypeToken().type}
                    TYPE_V3_SNIPPET_57 -> { V3ImageTextSnippetDataType57TypeToken().type}
                    else -> null
                }
            }?.let { return@let it }
            // The payload key is the type exactly as sent, not lowercased. So
            // {"type":"v2_image_text_snippet_type_69","v2_image_text_snippet_type_69":{...}} fills
            // data, while a missing or differently cased key leaves it null.
            val data = t?.let { jsonObject?.get(type)?.let { json ->
                return@let atomicProvider?.getGson()?.fromJson(json, it) as UniversalRvData?
            }
            }

            return HorizontalHybridData(type, data)
        }
    }

    companion object {
        const val TYPE_KEY = "type"

        const val TYPE_SNIPPET_69 = "v2_image_text_snippet_type_69"
        const val TYPE_SNIPPET_70 = "v2_image_text_snippet_type_70"
        const val TYPE_SNIPPET_78 = "v2_image_text_snippet_type_78"

        const val TYPE_V3_SNIPPET_12 = "v3_image_text_snippet_type_12"
        const val TYPE_V3_SNIPPET_32 = "v3_image_text_snippet_type_32"
        const val TYPE_V3_SNIPPET_33 = "v3_image_text_snippet_type_33"
        const val TYPE_V3_SNIPPET_45 = "v3_image_text_snippet_type_45"
        const val TYPE_V3_SNIPPET_51 = "v3_image_text_snippet_type_51"
        const val TYPE_V3_SNIPPET_54 = "v3_image_text_snippet_type_54"
        const val TYPE_V3_SNIPPET_57 = "v3_image_text_snippet_type_57"
    }
}
