package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * The rating histogram row; the binding reads the row data and lays out one bar per entry of
 * [histogramBars].
 */
class ResRatingHistogramViewModel : ItemViewModel<ResRatingHistogramData>() {

    @JvmField
    var histogramData: ResRatingHistogramData? = null

    @JvmField
    var histogramBars: ArrayList<HistogramViewModel> = ArrayList()

    override fun setItem(item: ResRatingHistogramData?) {
        histogramData = item
        // A new list each time, so the container is rebuilt with the new bars.
        histogramBars = item?.histogram.orEmpty().mapTo(ArrayList()) { HistogramViewModel(it) }
        notifyChange()
    }
}
