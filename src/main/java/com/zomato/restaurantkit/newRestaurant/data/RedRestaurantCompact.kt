/*
 * Extends RestaurantCompact with the cost for two, an open-now flag and a rating list, all
 * settable only from inside the class, and exposes the first rating's value as text.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

class RedRestaurantCompact : RestaurantCompact() {
    @Expose
    @SerializedName("average_cost_of_two")
    var averageCostOfTwo: String? = null
        private set

    @Expose
    @SerializedName("is_open_now")
    var isOpenNow: Boolean? = null
        private set

    @Expose
    @SerializedName("rating")
    var rating: List<RatingSnippetItemData>? = null
        private set

    /**
     * Takes the first rating item and keeps its ratingData only when it is a RatingData, then
     * returns that value as a string. A null list, a missing item or a missing value each give "".
     */
    val redRatingText: String
        get() {
            var data: RatingData? = null
            val itemData = rating?.let { AndroidUtils.getItemSafely(0, it) }?.ratingData
            if (itemData is RatingData) {
                data = itemData
            }
            return data?.value?.toString() ?: ""
        }
}
