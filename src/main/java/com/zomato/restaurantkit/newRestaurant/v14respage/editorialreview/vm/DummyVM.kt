/*
 * Spacer row view model whose setItem casts the item to EditorialSpacerData, so other non-null
 * types throw, and then notifies observers.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models.EditorialSpacerData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class DummyVM : ItemViewModel<Any>() {

    override fun setItem(item: Any?) {
        val data = item as EditorialSpacerData?

        this.notifyChange()
    }
}
