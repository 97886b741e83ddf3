package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The function booking row of the restaurant page. */
data class FunctionBookingItemRendereData(
    val restaurantBasicInfoData: FunctionBookingData,
) : UniversalRvData
