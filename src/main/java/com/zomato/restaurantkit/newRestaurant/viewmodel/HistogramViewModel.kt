package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.data.Histogram
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * One bar of the rating histogram; the bar binding reads the histogram entry and picks the fill
 * colour of its star rating from [ratingColorResIds] (index 0 is one star).
 */
class HistogramViewModel(histogram: Histogram? = null) : ItemViewModel<Histogram>() {

    @JvmField
    var histogram: Histogram? = histogram

    @JvmField
    val ratingColorResIds: IntArray = intArrayOf(
        R.color.rating_1,
        R.color.rating_2,
        R.color.rating_3,
        R.color.rating_4,
        R.color.rating_5,
    )

    override fun setItem(item: Histogram?) {
        histogram = item
        notifyChange()
    }
}
