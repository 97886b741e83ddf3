package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResEventData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** One event banner image of the restaurant page's events rail. */
class ItemBannerViewModel : ItemViewModel<ResEventData>() {

    @JvmField
    var data: ResEventData? = null

    val imageUrl: String?
        get() = data?.imageUrl

    override fun setItem(item: ResEventData?) {
        data = item
        notifyChange()
    }
}
