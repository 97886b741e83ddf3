package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * The rating streak row; the binding reads the heading, lays out one block per entry of
 * [streakBars] and shows the tip while [currentTip] is [TIP_STREAK] and the user has not
 * dismissed it.
 */
class ResRatingStreakViewModel : ItemViewModel<ResRatingStreakData>() {

    @JvmField
    var ratingStreakData: ResRatingStreakData? = null

    @JvmField
    var streakBars: ArrayList<InterstitialRatingViewModel> = ArrayList()

    @JvmField
    var currentTip: Int = TIP_STREAK

    override fun setItem(item: ResRatingStreakData?) {
        ratingStreakData = item
        val streak = item?.ratingStreak.orEmpty()
        streakBars = streak.mapIndexedTo(ArrayList()) { index, entry ->
            InterstitialRatingViewModel(position = index, itemCount = streak.size).apply { setItem(entry) }
        }
        notifyChange()
    }

    companion object {
        // The binding compares the current tip with 8 before it shows the streak tip.
        const val TIP_STREAK = 8
    }
}
