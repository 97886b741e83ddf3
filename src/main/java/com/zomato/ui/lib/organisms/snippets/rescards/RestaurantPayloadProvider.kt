/*
 * Exposes a nullable string payload describing the restaurant.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

interface RestaurantPayloadProvider {
    val restaurantPayload: String?
}
