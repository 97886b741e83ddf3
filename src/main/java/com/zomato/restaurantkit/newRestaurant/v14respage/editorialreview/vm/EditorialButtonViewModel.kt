/*
 * Button row view model whose setItem only casts to EditorialButtonData, throwing on other
 * non-null types, and notifies nothing.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models.EditorialButtonData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class EditorialButtonViewModel : ItemViewModel<Any>() {
    override fun setItem(item: Any?) {
        val data = item as EditorialButtonData?
    }
}
