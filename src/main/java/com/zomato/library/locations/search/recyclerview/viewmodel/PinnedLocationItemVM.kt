/*
 * Keeps no bound state: setItem discards the pinned item it receives and only notifies observers
 * that the view model changed.
 */
package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.PinnedLocationItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class PinnedLocationItemVM : ItemViewModel<PinnedLocationItemData>() {
    override fun setItem(item: PinnedLocationItemData?) {
        notifyChange()
    }
}
