package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingResetData

/**
 * Subclassing keeps the generic item type at runtime for Gson to deserialize a RESTAURANT_RATING
 * item: the user's rating of the restaurant and the text beside it.
 */
class RestaurantRatingItemToken : TypeToken<ReviewSectionSingleItemData<RestaurantRatingResetData>>()
