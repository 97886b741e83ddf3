/*
 * A Gson deserializer that reads a snippet's layout_config into LayoutData, picks a payload type
 * from its snippet type, and parses the payload with the shared Gson from atomicProvider. Both
 * results go into a VideoSnippetResponseDataWrapper, with either part left null when it cannot be
 * resolved.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

import java.lang.reflect.Type

class SnippetJsonDeserializerVideo : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // Expects json to be an object, since asJsonObject throws otherwise; a null json gives
        // null layout and data.
        val videoJsonObj = json?.asJsonObject
        val layoutData = atomicProvider?.getGson()?.fromJson<LayoutData>(
            videoJsonObj?.get("layout_config"),
            LayoutData::class.java
        )

        val jsonObject = json?.asJsonObject
        // Only image_text_snippet_type_10 maps to a type, and any other or missing snippet type
        // leaves data null; e.g. with no "data" key, the object under "image_text_snippet_type_10"
        // is read.
        val data: Any? =
            layoutData?.snippetType?.let { snippetType ->
                (when (snippetType) {
                    "image_text_snippet_type_10" -> ImageTextSnippetType10ListType().type
                    else -> null
                })?.let{
                    // snippet payload sits under "data", else under a key named after the snippet type
                    with (jsonObject?.get("data") ?: jsonObject?.get(snippetType)){
                        // With no provider or Gson, this gives null and data stays null.
                        atomicProvider?.getGson()?.let { gson ->
                            gson.fromJson(this, it)
                        }
                    }
                }
            }

        return VideoSnippetResponseDataWrapper(
            layoutData,
            data
        )
    }

}
