package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.data.RatingStreak
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The rating streak row of the restaurant page: its heading and the recent ratings, oldest first. */
class ResRatingStreakData(
    val ratingStreakTitle: String? = null,
    val ratingStreak: List<RatingStreak>? = null,
) : UniversalRvData
