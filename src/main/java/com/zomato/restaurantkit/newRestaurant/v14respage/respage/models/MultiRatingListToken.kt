/*
 * Subclassing keeps the List<RestaurantMultiRatingData> type argument at runtime, which Gson needs
 * to parse a JSON array into typed elements.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMultiRatingData

class MultiRatingListToken : TypeToken<List<RestaurantMultiRatingData>>()
