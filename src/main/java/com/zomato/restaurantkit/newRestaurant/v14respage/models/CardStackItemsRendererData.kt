package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A stack of cards shown as one row of the restaurant page. */
data class CardStackItemsRendererData(
    val items: List<UniversalRvData>? = null,
) : UniversalRvData
