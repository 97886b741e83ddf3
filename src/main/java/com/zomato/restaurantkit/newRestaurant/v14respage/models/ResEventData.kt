/*
 * Contract for event data that exposes a nullable image URL string.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

interface ResEventData {
    val imageUrl: String?
}
