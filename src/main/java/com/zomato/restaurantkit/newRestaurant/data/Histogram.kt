package com.zomato.restaurantkit.newRestaurant.data

import java.io.Serializable

/** One bar of the restaurant's rating histogram, as listed in ResRatingMeta; nothing reads its fields yet. */
class Histogram : Serializable
