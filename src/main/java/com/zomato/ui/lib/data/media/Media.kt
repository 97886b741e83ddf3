/*
 * Reads a media JSON object whose type string picks image, video, lottie or audio data and whose
 * payload sits under a key equal to that string. The class annotation sends Gson through the
 * nested deserializer. That deserializer resolves the type and picks a TypeToken. It then parses
 * the payload with the shared Gson from atomicProvider into the untyped mediaData.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.init.atomicProvider
import java.io.Serializable
import java.lang.reflect.Type

@JsonAdapter(Media.MediaDataJsonDeserializer::class)
open class Media(
    @Expose
    @SerializedName(TYPE_KEY)
    var type: String? = null,
    val mediaData: Any?
) : Serializable {

    class MediaDataJsonDeserializer : JsonDeserializer<Media> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Media? {
            val jsonObject = json?.asJsonObject
            // Falls back to the generic "type" key when "media_type" is absent
            val typeElement = jsonObject?.get(TYPE_KEY) ?: jsonObject?.get("type")
            val type = atomicProvider?.getGson()?.fromJson(typeElement, String::class.java)
            // Matching ignores case, so "Video" selects NetworkVideoData; an unrecognised type
            // leaves mediaData null but still keeps the type.
            val t = type?.lowercase()?.let {
                return@let when (it) {
                    MEDIA_TYPE_IMAGE -> {
                        ImageDataTypeToken().type
                    }
                    MEDIA_TYPE_VIDEO -> {
                        NetworkVideoDataTypeToken().type
                    }
                    MEDIA_TYPE_LOTTIE -> {
                        LottieMediaDataTypeToken().type
                    }
                    MEDIA_TYPE_AUDIO -> {
                        AudioMediaDataTypeToken().type
                    }
                    else -> null
                }
            }?.let { return@let it }
            // Lookup uses the type as sent, not lowercased, so
            // {"media_type":"image","image":{...}} yields ImageData, while "Image" paired with an
            // "image" key does not.
            val data = t?.let { jsonObject?.get(type)?.let { json ->
                return@let atomicProvider?.getGson()?.fromJson<Any?>(json, it)
            }
            }

            return Media(type, data)
        }
    }

    companion object {

        const val TYPE_KEY = "media_type"

        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_VIDEO = "video"
        const val MEDIA_TYPE_LOTTIE = "lottie"
        const val MEDIA_TYPE_AUDIO = "audio"
    }
}
