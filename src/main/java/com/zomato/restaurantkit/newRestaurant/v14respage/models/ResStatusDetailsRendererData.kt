package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The status row with title, subtitle and background image; the data may be null, and the row
 * then shows empty text.
 */
data class ResStatusDetailsRendererData(
    val restaurantBasicInfoData: ResStatusDetailsData?
) : UniversalRvData
