package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.models.ParagraphVRData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** Holds the paragraph row's data for its binding; a new item replaces it and rebinds. */
class ParagraphItemVM : ItemViewModel<Any>() {

    @JvmField
    var paragraphData: ParagraphVRData? = null

    override fun setItem(data: Any?) {
        paragraphData = data as ParagraphVRData?
        notifyChange()
    }
}
