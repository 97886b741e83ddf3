/*
 * A header row that carries only a title, reported under view type 118.
 */
package com.zomato.restaurantkit.newRestaurant.models.kt

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

class MenuSectionHeaderData(val title: String) : CustomRestaurantData {

    override fun getType() = 118

}
