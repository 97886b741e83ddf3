/*
 * Row view model that holds ItemRecommendedByData, replaced through setItem and read one entry at
 * a time through itemAt.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class ItemRecommendedByVM : ItemViewModel<Any>() {

    var data: ItemRecommendedByData? = null

    /**
     * Returns an empty string when data, its list or the entry is missing; for example, with a
     * two-entry list, index 2 yields "".
     */
    fun itemAt(index: Int): String {
        return data?.list?.takeIf { it.size > index }?.get(index).orEmpty()
    }

    override fun setItem(data: Any?) {
        this.data = data as ItemRecommendedByData?
        notifyChange()
    }
}
