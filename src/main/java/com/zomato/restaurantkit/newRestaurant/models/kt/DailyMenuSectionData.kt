/*
 * A recycler row for a daily menu entry with a title, a price text and a description, reported
 * under view type 117.
 */
package com.zomato.restaurantkit.newRestaurant.models.kt

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import java.io.Serializable

class DailyMenuSectionData(
    val title: String?,
    val priceText: String?,
    val description: String?
) : CustomRestaurantData, Serializable, RecyclerMvvmContract {
    var bottomPadding = true

    /**
     * This constructor passes an empty description, so callers that have only a title and a price
     * can omit it.
     */
    constructor(title: String, priceText: String) : this(title, priceText, "")

    override fun getType() = 117
}
