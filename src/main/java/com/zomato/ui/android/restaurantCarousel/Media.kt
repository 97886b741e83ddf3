/*
 * Pairs a media type string with a payload parsed into a matching class. @JsonAdapter routes every
 * Media parse through MediaDataJsonDeserializer. That deserializer reads the type, picks a
 * TypeToken, and parses the sibling field named by that type.
 */
package com.zomato.ui.android.restaurantCarousel

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.library.zomato.commonskit.EditionServices
import java.io.Serializable
import java.lang.reflect.Type

@JsonAdapter(Media.MediaDataJsonDeserializer::class)
open class Media(
    @field:Expose @field:SerializedName(value = TYPE_KEY, alternate = arrayOf("type")) var type: String? = null,
    val mediaData: Any?
) : Serializable {

    class MediaDataJsonDeserializer : JsonDeserializer<Any> {
        /**
         * json must be a JSON object. asJsonObject throws IllegalStateException for arrays or
         * primitives.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
            var mediaValue: Any? = null
            val jsonObj = json?.asJsonObject
            // If both keys are present, media_type wins; with neither, type is null.
            val typeJson = jsonObj?.get(TYPE_KEY) ?: jsonObj?.get("type")
            // If EditionServices.gson is null, type stays null and no payload is parsed.
            val type = EditionServices.gson?.fromJson<String>(typeJson, String::class.java)

            // Matching is case-insensitive; the original value is kept as the content key and media type
            var typeToken = when (type?.lowercase()) {
                MEDIA_TYPE_IMAGE -> ImageDataType().type
                MEDIA_TYPE_VIDEO -> NetworkVideoDataType().type
                MEDIA_TYPE_LOTTIE -> AnimationDataType().type
                MEDIA_TYPE_AUDIO -> AudioMediaDataType().type
                else -> null
            }

            // Unknown or missing types skip parsing, so the result is Media(type, null).
            typeToken?.let {
                // For example, with {"media_type":"IMAGE","IMAGE":{...}}, "image" matches and
                // content is read from "IMAGE". A lowercase "image" key would not be found,
                // leaving mediaValue null.
                val content = jsonObj?.get(type)
                mediaValue = EditionServices.gson?.let { gson ->
                    gson.fromJson(content, typeToken)
                }
            }

            // A new Media is always returned, even when mediaValue is null.
            return Media(type, mediaValue)
        }
    }

    companion object {
        const val MEDIA_TYPE_VIDEO = "video"
        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_AUDIO = "audio"
        const val MEDIA_TYPE_LOTTIE = "lottie"
        const val TYPE_KEY = "media_type"
    }
}
