package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The card of an order in progress at this restaurant, with the margins it is laid out with.
 */
data class OrderActiveStateItemRendererData(
    val activeStateData: ActiveStateOrderData?,
    val layoutConfigData: LayoutConfigData
) : UniversalRvData
