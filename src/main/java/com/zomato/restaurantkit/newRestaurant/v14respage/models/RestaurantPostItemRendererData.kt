package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A post row of the restaurant page. */
data class RestaurantPostItemRendererData(
    val restaurantPostItemData: RestaurantPostItemData?,
) : UniversalRvData
