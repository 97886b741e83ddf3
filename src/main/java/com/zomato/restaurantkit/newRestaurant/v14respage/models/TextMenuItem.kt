/*
 * A text menu used as a RestaurantSectionItem, holding its categories, name and numeric id as read
 * by Gson.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem

class TextMenuItem : RestaurantSectionItem {

    @Expose
    @SerializedName(value = "text_menu_categories")
    var menuCategories: List<TextMenuCategories>? = null

    @Expose
    @SerializedName(value = "name")
    var name: String? = null

    /**
     * This is nullable, so an absent "text_menu_id" stays null rather than becoming 0.
     */
    @Expose
    @SerializedName(value = "text_menu_id")
    var textMenuId: Int? = null
}
