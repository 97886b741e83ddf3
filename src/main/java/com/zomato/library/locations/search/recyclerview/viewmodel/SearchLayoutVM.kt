package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import com.zomato.library.locations.search.recyclerview.data.CurrentLocationItemDataV2
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * Item model of the search list's current-location v2 row (type 9): holds the bound row and the tap handler the
 * adapter gives it for the row's secondary action (the row view owns its primary tap).
 */
class SearchLayoutVM(val clickListener: View.OnClickListener? = null) : ItemViewModel<CurrentLocationItemDataV2?>() {

    var data: CurrentLocationItemDataV2? = null
        private set

    override fun setItem(item: CurrentLocationItemDataV2?) {
        data = item
        notifyChange()
    }
}
