/*
 * Single-object counterpart of the multiple-item base: "data" holds one JSON object parsed as
 * TYPE, and it stays null when the key is absent.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem

open class RestaurantSectionSingleItemData<TYPE : RestaurantSectionItem> : BaseRestaurantSectionItemData() {
    @Expose
    @SerializedName("data")
    var data: TYPE? = null
}
