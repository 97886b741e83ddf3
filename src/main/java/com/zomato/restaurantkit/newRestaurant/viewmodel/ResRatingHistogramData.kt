package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.data.Histogram
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.userModals.UserRating

/**
 * The rating histogram row of the restaurant page: the overall rating, the reviews count line and
 * one bar per star rating.
 */
class ResRatingHistogramData(
    val userRating: UserRating? = null,
    val reviewsCount: String? = null,
    val histogram: List<Histogram>? = null,
) : UniversalRvData
