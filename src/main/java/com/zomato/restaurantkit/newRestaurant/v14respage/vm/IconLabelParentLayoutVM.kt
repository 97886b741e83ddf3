/*
 * Row view model whose setItem casts the incoming item to IconLabelData; an item of another type
 * makes the cast throw.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.IconLabelData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class IconLabelParentLayoutVM : ItemViewModel<Any>() {
    override fun setItem(data: Any?) {
        val bottomSheetData = data as IconLabelData?
    }
}
