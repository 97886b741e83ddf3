package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The header row of a restaurant; showEntry is false where the page itself already shows it. */
data class RestaurantBasicInfoRendererData(
    val restaurantInfoData: RestaurantInfoData?,
    val showEntry: Boolean
) : UniversalRvData
