/*
 * One text-menu category read by Gson: an id, a name and a description with its list of dishes.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextMenuCategories : Serializable {
    @Expose
    @SerializedName(value = "category_id")
    var categoryId: String? = null

    @Expose
    @SerializedName(value = "name")
    var name: String? = null

    @Expose
    @SerializedName(value = "description")
    var description: String? = null

    /**
     * This is null when the key is absent, which differs from an empty list.
     */
    @Expose
    @SerializedName(value = "dishes")
    var dishes: List<DailyMenuDishItem>? = null
}
