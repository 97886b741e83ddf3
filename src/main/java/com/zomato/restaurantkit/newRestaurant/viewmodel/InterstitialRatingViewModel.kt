package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.restaurantkit.newRestaurant.data.RatingStreak

/**
 * One block of the rating streak. The block binding reads its place in the row ([position] of
 * [itemCount], the last one gets no bottom margin), the rating and its colour, and [widthOffset],
 * the width already taken beside the row.
 */
class InterstitialRatingViewModel(
    @JvmField var position: Int = 0,
    @JvmField var itemCount: Int = 0,
    @JvmField var widthOffset: Int = 0,
) : ItemViewModel<RatingStreak>() {

    @JvmField
    var overallRating: Double = 0.0

    @JvmField
    var overallRatingColor: ColorData? = null

    override fun setItem(item: RatingStreak?) {
        overallRating = item?.rating ?: 0.0
        overallRatingColor = item?.colorData
        notifyChange()
    }
}
