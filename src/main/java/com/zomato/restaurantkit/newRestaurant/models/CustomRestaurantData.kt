package com.zomato.restaurantkit.newRestaurant.models

/**
 * A row of the restaurant page list. [getType] is its view type, which must be unique among the
 * page's rows so the adapter picks the right renderer.
 */
interface CustomRestaurantData {
    fun getType(): Int
}
