package com.zomato.ui.android.mvvm.data

/**
 * One restaurant card of a horizontal restaurant row: the restaurant, and the texts whose absence
 * the row makes up for with extra lines so all cards keep one height.
 */
open class BaseHRVRestaurantData<T>(
    val restaurant: T? = null,
    var lineCount: Int = 0,
    var resLocalityVerbose: String? = null,
    var descriptionText: String? = null,
)
