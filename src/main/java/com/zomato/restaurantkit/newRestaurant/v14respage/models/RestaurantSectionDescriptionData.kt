package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A section title with its description text, shown as plain text.
 */
data class RestaurantSectionDescriptionData(
    val title: String? = null,
    val text: String? = null
) : UniversalRvData
