package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** The update banner row; the binding reads the banner as [data]. */
class ResBannerItemVM : ItemViewModel<ItemResBannerUpdateData>() {

    @JvmField
    var data: ItemResBannerUpdateData? = null

    override fun setItem(item: ItemResBannerUpdateData?) {
        data = item
        notifyChange()
    }
}
