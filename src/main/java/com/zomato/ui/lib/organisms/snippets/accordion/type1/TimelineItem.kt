/*
 * Uses Gson's @JsonAdapter hook to decode a timeline entry whose payload type depends on its
 * "type" value. The deserializer reads "type", maps it to one of three model types, then decodes
 * the payload stored under a key with the same name as that type string. An unknown type, or a
 * missing Gson instance, still gives a TimelineItem, but with a null item.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.init.atomicProvider
import java.io.Serializable
import java.lang.reflect.Type

@JsonAdapter(TimelineItem.TimelineItemDeserializer::class)
data class TimelineItem(@Expose @SerializedName("type") var type: String? = null, var item: Any? = null) :
    Serializable {
    companion object {
        const val ITEM_TYPE_TAG: String = "tag"
        const val ITEM_TYPE_TITLE: String = "title"
        const val ITEM_TYPE_BUTTON: String = "button"
        const val TYPE_KEY: String = "type"
    }
    class TimelineItemDeserializer : JsonDeserializer<Any?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): Any? {
            // Gson's asJsonObject throws if the element is not a JSON object.
            val jsonObject = json?.asJsonObject
            val typeJson = jsonObject?.get(TYPE_KEY)
            // If atomicProvider or its Gson is null, type becomes null, so no model type is chosen
            // and item stays null.
            val type = atomicProvider?.getGson()?.fromJson(typeJson, String::class.java)
            // Matching ignores case, so "Title" selects the title model, but the original string
            // is kept in the result.
            val modelType: Type? = when (type?.lowercase()) {
                ITEM_TYPE_TITLE -> TextDataTypeToken().type
                ITEM_TYPE_TAG -> TagDataTypeToken().type
                ITEM_TYPE_BUTTON -> ButtonDataTypeToken().type
                else -> null
            }
            // The item payload is stored under a key named after its type
            val item: Any? = modelType?.let { itemType ->
                val itemJson = jsonObject?.get(type)
                atomicProvider?.getGson()?.let { gson ->
                    gson.fromJson(itemJson, itemType)
                }
            }
            // An unmatched type keeps its string and gets a null item, so callers must handle a
            // missing payload.
            return TimelineItem(type, item)
        }
    }
}
