package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** The "trustworthy" row; the binding reads its title from [data]. */
class ResTrustworthyViewModel : ItemViewModel<ResTrustworthyData>() {

    @JvmField
    var data: ResTrustworthyData? = null

    override fun setItem(item: ResTrustworthyData?) {
        data = item
        notifyChange()
    }
}
