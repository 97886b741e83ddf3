package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The row showing [InActiveStateOrderData]. */
data class OrderInactiveSateItemRendererData(
    val inactiveStateData: InActiveStateOrderData?
) : UniversalRvData
