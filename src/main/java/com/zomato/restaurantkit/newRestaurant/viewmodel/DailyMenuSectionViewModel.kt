package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.restaurantkit.newRestaurant.models.kt.DailyMenuSectionData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** One daily menu dish row; the binding reads title, price and description from [data]. */
class DailyMenuSectionViewModel : ItemViewModel<DailyMenuSectionData>() {

    @JvmField
    var data: DailyMenuSectionData? = null

    override fun setItem(item: DailyMenuSectionData?) {
        data = item
        notifyChange()
    }
}
