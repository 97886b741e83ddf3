package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a review page section; the server's "type" picks the concrete model, so lists of
 * this base type are read through [ReviewSectionItemDataDeserializer].
 */
@JsonAdapter(ReviewSectionItemDataDeserializer::class)
abstract class BaseReviewSectionItemData : Serializable {

    @Expose
    @SerializedName("type")
    var type: String? = null

    /** The review item types the page knows; [type] is the server's name for each. */
    enum class BaseReviewSectionItemDataTypes(val type: String) {
        TYPE_RH_SCORE("RH_SCORE"),
        TYPE_TAG_PILL("TAG_PILL"),
        TYPE_RESTAURANT_RATING("RESTAURANT_RATING")
    }
}
