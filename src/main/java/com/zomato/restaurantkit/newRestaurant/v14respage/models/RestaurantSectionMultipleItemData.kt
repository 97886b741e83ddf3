/*
 * Base for section items whose "data" key holds a JSON array, parsed into a list of the
 * RestaurantSectionItem subtype TYPE.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem

open class RestaurantSectionMultipleItemData<TYPE : RestaurantSectionItem> :
    BaseRestaurantSectionItemData() {
    @Expose
    @SerializedName("data")
    var data: List<TYPE>? = null
}
