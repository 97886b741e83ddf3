package com.zomato.ui.android.nitro.itemzlistitem

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** View model of a list-item row: holds the row data that its action-view binding observes. */
open class ListItemViewModel : ItemViewModel<ZListItemRvData>() {

    @JvmField
    var data: ZListItemRvData? = null

    override fun setItem(item: ZListItemRvData?) {
        data = item
        notifyChange()
    }
}
