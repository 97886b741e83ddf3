package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.userModals.UserRating

/**
 * The review highlights block of a restaurant page: the highlight rows (one per rated aspect) and
 * the restaurant's rating, shown only when [showRating] is set.
 */
data class RestaurantReviewHighlightsData(
    val highlights: List<Any>? = null,
    val ratingData: UserRating? = null,
    val showRating: Boolean = true,
) : UniversalRvData
