/*
 * Turns a rating JSON object into FeedResRatingData by reading its "type" tag. For a tag it
 * recognizes, it also parses the payload stored under a key with that tag's own name. The tag is
 * matched case-insensitively, but the payload key is looked up with the tag exactly as received,
 * so "Balloon" reads the "Balloon" key.
 */
package com.zomato.reviewsFeed.feed.snippets.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.library.zomato.commonskit.EditionServices
import com.zomato.reviewsFeed.feed.snippets.models.FeedResRatingData
import java.lang.reflect.Type

class RatingJsonDeserializer : JsonDeserializer<Any?> {
    companion object {
        const val TYPE = "type"
        const val TYPE_BALLOON = "balloon"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val RatingJsonObject = json?.asJsonObject
        val type = RatingJsonObject?.get(TYPE)
        val typeTagString = EditionServices.getGson()?.fromJson(type, String::class.java)
        var ratingData: Any? = null
        val typeTagStringSafe = typeTagString?.lowercase()
        // Only "balloon" maps to a type; any other tag leaves data null while type is still
        // returned as read.
        val typeToken = when (typeTagStringSafe) {
            TYPE_BALLOON -> BalloonRatingTypeToken().type
            else -> null
        }
        typeToken?.let {
            // The payload sits under the key named by the type tag as received
            val dataElement =
                RatingJsonObject?.get(typeTagString)
            EditionServices.getGson()
                ?.let { gson -> ratingData = gson.fromJson(dataElement, it) }
        }

        return FeedResRatingData(
            type = typeTagString,
            data = ratingData
        )
    }
}
