/*
 * Holds a rating as a type string plus a payload whose class is not fixed.
 */
package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.reviewsFeed.feed.snippets.utils.RatingJsonDeserializer
import java.io.Serializable

/**
 * Gson hands this class to RatingJsonDeserializer instead of its reflective adapter, so that
 * adapter decides which object lands in data. Java serialization needs that object to be
 * serializable too.
 */
@JsonAdapter(RatingJsonDeserializer::class)
data class FeedResRatingData(@Expose
                             @SerializedName(value = RATING_TYPE)
                             val type: String? = null,
                             @Expose
                             @SerializedName(value = RATING_DATA)
                             val data: Any? = null) : Serializable {
        /**
         * The keys are const so the annotations above can use them.
         */
        companion object {
                const val RATING_TYPE = "type"
                const val RATING_DATA = "rating_data"
        }
}
