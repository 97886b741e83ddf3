package com.zomato.ui.atomiclib.snippets

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.StarRatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

/**
 * Reads a rating item: "type" names the rating kind and the data sits under the key of that name
 * (or "data"); a kind the kit doesn't know keeps its type with no data.
 */
class RatingItemJsonDeserializer : JsonDeserializer<RatingSnippetItemData?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RatingSnippetItemData? {
        val root = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val type = root.get(RatingSnippetItemData.TYPE)?.takeIf { it.isJsonPrimitive }?.asString
        val dataClass: Class<*>? = when (type) {
            "stars", "solo_star" -> StarRatingData::class.java
            "bar" -> BarRatingData::class.java
            "tag" -> TagData::class.java
            "tag_v2" -> V2TagRatingData::class.java
            else -> null
        }
        val content = type?.let { root.get(it) } ?: root.get("data")
        val data = if (dataClass != null && content != null && !content.isJsonNull) {
            atomicProvider?.getGson()?.fromJson(content, dataClass)
        } else {
            null
        }
        return RatingSnippetItemData(type, data).apply {
            clickAction = root.get("click_action")?.takeIf { it.isJsonObject }?.let {
                atomicProvider?.getGson()?.fromJson(it, com.zomato.ui.atomiclib.data.action.ActionItemData::class.java)
            }
        }
    }
}
