package com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces

/**
 * What the restaurant page's host activity offers the page's parts.
 */
interface RestaurantActivityListener
