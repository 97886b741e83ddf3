package com.zomato.restaurantkit.newRestaurant.data

import java.io.Serializable

/** One entry of the restaurant's rating streak, as listed in ResRatingMeta; nothing reads its fields yet. */
class RatingStreak : Serializable
