package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The multi-rating header row (e.g. dining and delivery ratings side by side). The list comes
 * untyped from a parsed section, so only its RestaurantMultiRatingData entries are kept.
 */
class RestaurantRatingViewRendererData(
    ratings: List<*>?,
    var layoutConfigData: LayoutConfigData? = null
) : UniversalRvData {
    val restaurantRatingViewData: List<RestaurantMultiRatingData>? =
        ratings?.filterIsInstance<RestaurantMultiRatingData>()
}
