/*
 * View model that casts each bound item to SeparatorItemData and notifies observers, and
 * subclasses cannot override setItem.
 */
package com.zomato.ui.lib.organisms.separator.separatoritem

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

open class SeparatorItemVM : ItemViewModel<Any>() {
    final override fun setItem(t: Any?) {
        val data = t as SeparatorItemData?
        notifyChange()
    }
}
