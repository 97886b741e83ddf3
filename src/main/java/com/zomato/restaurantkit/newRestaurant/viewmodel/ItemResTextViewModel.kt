package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

/**
 * Holds the bound text row; the binding reads data and text as fields.
 */
class ItemResTextViewModel : ItemViewModel<ItemResTextData>() {

    @JvmField
    var data: ItemResTextData? = null

    @JvmField
    var text: CharSequence? = null

    override fun setItem(item: ItemResTextData?) {
        data = item
        text = item?.text
        notifyChange()
    }
}
