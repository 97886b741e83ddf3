/*
 * Holds no separator fields; each setItem only notifies observers of a change.
 */
package com.zomato.ui.android.recyclerViews.universalRV.viewmodels

import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

open class SeparatorItemVM : ItemViewModel<Any>() {
    /**
     * The cast accepts null, but any other non-null type throws ClassCastException.
     */
    final override fun setItem(data: Any?) {
        val item = data as SeparatorItemData?
        notifyChange()
    }
}
