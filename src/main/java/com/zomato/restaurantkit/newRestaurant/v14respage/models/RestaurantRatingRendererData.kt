package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The rating row of the restaurant page, wrapping the section's reset data (null when the section
 * came without any).
 */
data class RestaurantRatingRendererData(
    val restaurantRatingResetData: RestaurantRatingResetData?
) : UniversalRvData
