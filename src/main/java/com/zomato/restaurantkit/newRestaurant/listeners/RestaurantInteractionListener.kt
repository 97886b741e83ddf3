/*
 * Callback for reporting a selected collection, whose argument may be null.
 */
package com.zomato.restaurantkit.newRestaurant.listeners

import com.zomato.restaurantkit.newRestaurant.models.CollectionData

interface RestaurantInteractionListener {
    fun onCollectionSelected(collectionData: CollectionData?)
}
