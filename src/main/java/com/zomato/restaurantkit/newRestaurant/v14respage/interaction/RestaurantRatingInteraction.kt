package com.zomato.restaurantkit.newRestaurant.v14respage.interaction

/** The page that the restaurant rating row belongs to; the row's view model holds it. */
interface RestaurantRatingInteraction {
    /** A rating was picked on the row; [source] says how (e.g. "tap_to_rate"). */
    fun onRatingAction(source: String, rating: Int)
}
