package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import com.zomato.library.locations.search.recyclerview.data.CurrentLocationItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * Item model of the search list's current-location row (type 2): holds the bound row and the tap handler the
 * adapter gives it for the row's secondary action (the row view owns its primary tap).
 */
class HeaderTagLayoutVM(val clickListener: View.OnClickListener? = null) : ItemViewModel<CurrentLocationItemData?>() {

    var data: CurrentLocationItemData? = null
        private set

    override fun setItem(item: CurrentLocationItemData?) {
        data = item
        notifyChange()
    }
}
