/*
 * Typed user action button whose JSON is parsed by UserActionButtonDeserializer, because
 * @JsonAdapter makes Gson use that class wherever this type is read. The type string decides which
 * BaseUserActionButtonData subclass fills data.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

@JsonAdapter(UserActionButtonDeserializer::class)
class UserActionButton : RestaurantSectionItem, UniversalRvData {
    @SerializedName(TYPE_KEY)
    @Expose
    var type: String? = null

    @SerializedName(DATA_KEY)
    @Expose
    var data: BaseUserActionButtonData? = null

    /**
     * Key names shared with the deserializer. Every type constant below has a matching branch
     * there, and matching is case-sensitive.
     */
    companion object {
        const val TYPE_KEY = "type"
        const val DATA_KEY = "data"
        const val BOOKMARK = "BOOKMARK"
        const val COLLECTION = "COLLECTION"
        const val REVIEW = "REVIEW"
        const val PHOTO = "PHOTO"
        const val SHARE = "SHARE"
        const val DIRECTION = "DIRECTION"
        const val CALL = "CALL"
        const val REPORT = "REPORT"
        const val VOTE = "VOTE"
        const val GENERIC = "GENERIC"
        const val SEARCH = "SEARCH"
        const val MORE = "MORE"
        const val HIDE = "HIDE"
        const val UNHIDE = "UNHIDE"
    }
}
