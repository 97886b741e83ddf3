/*
 * Restaurant item holding an optional title, description and badge image, and always reporting
 * type 152.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData

data class ResTrustworthyData(
    val title: String?,
    val description: String?,
    val badgeImage: String?
) : CustomRestaurantData {

    override fun getType(): Int {
        return 152
    }
}
