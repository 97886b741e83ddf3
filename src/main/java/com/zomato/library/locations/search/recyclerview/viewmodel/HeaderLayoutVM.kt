package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import com.zomato.library.locations.search.recyclerview.data.AddAddressItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * Item model of the search list's add-address row (type 4): holds the bound row and the tap handler the
 * adapter gives it for the row's secondary action (the row view owns its primary tap).
 */
class HeaderLayoutVM(val clickListener: View.OnClickListener? = null) : ItemViewModel<AddAddressItemData?>() {

    var data: AddAddressItemData? = null
        private set

    override fun setItem(item: AddAddressItemData?) {
        data = item
        notifyChange()
    }
}
