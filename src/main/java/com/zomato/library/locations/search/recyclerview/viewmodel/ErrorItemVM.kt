package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.ErrorItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** Holds the error row's data; the error view reads its title and subtitle from here. */
class ErrorItemVM : ItemViewModel<ErrorItemData>() {

    var data: ErrorItemData? = null

    override fun setItem(item: ErrorItemData?) {
        data = item
        notifyChange()
    }
}
