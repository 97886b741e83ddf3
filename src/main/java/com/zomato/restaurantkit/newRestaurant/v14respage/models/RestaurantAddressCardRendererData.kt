package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The address card row: the map of the restaurant's location, its images and buttons. */
data class RestaurantAddressCardRendererData(
    val addressData: RestaurantAddressSectionItemData?
) : UniversalRvData
