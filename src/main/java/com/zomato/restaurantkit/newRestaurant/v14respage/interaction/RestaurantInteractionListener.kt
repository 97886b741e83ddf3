package com.zomato.restaurantkit.newRestaurant.v14respage.interaction

import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderRendererData

/**
 * What the restaurant page's rows (rating, highlights, text items ...) call back on the page: the
 * collection picks of the older page and the rating row's interaction.
 */
interface RestaurantInteractionListener :
    com.zomato.restaurantkit.newRestaurant.listeners.RestaurantInteractionListener,
    RestaurantRatingInteraction {

    /** The disclosure (action button) of a section header was tapped. */
    fun onDisclosureClicked(data: RestaurantSectionHeaderRendererData)

    /** The menu page at [position] of a menu thumbnail row was tapped. */
    fun onMenuThumbClicked(menuThumbData: MenuThumbData, position: Int)
}
