package com.zomato.restaurantkit.newRestaurant.v14respage.interaction

/**
 * What the restaurant page's rows (rating, highlights, text items ...) call back on the page: the
 * collection picks of the older page and the rating row's interaction.
 */
interface RestaurantInteractionListener :
    com.zomato.restaurantkit.newRestaurant.listeners.RestaurantInteractionListener,
    RestaurantRatingInteraction
