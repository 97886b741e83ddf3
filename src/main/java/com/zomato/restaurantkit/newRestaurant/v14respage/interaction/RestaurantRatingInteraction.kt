package com.zomato.restaurantkit.newRestaurant.v14respage.interaction

/** The page that the restaurant rating row belongs to; the row's view model holds it. */
interface RestaurantRatingInteraction
