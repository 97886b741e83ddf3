package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The dining details row of the restaurant page.
 */
data class ResDiningDetailRendererData(
    val restaurantDiningDetailsData: RestaurantDiningDetailsData
) : UniversalRvData
