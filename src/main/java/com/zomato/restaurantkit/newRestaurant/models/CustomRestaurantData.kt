package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A row of the restaurant page list (a UniversalRvData, as the page's renderers take). [getType]
 * is its view type, which must be unique among the page's rows so the adapter picks the right
 * renderer.
 */
interface CustomRestaurantData : UniversalRvData {
    fun getType(): Int
}
