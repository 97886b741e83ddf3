/*
 * Gson reads one menu tile of the image-menu section into this model: a label, a subtitle and a
 * list of containers, each wrapping one RestaurantMenu under its "menu" key.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenu
import java.io.Serializable

/** One menu of the image-menu section (e.g. "Food", "Bar"); its first page is the tile's image. */
class RestaurantMenuSectionModel : RestaurantSectionItem {
    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose
    @SerializedName("menu_containers")
    var menuContainers: List<MenuContainer>? = null

    /**
     * The server nests each menu in its own object; a container without a "menu" key keeps
     * restaurantMenu null.
     */
    class MenuContainer : Serializable {
        @Expose
        @SerializedName("menu")
        var restaurantMenu: RestaurantMenu? = null
    }
}
