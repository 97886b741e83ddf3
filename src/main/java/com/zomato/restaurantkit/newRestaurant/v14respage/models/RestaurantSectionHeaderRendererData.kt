package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The header row of a restaurant page section.
 */
data class RestaurantSectionHeaderRendererData(
    val restaurantSectionHeaderData: RestaurantSectionHeaderData?
) : UniversalRvData
