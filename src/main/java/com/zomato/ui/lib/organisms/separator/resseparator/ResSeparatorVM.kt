/*
 * View model that casts each bound item to ResSeperatorData and then notifies observers.
 */
package com.zomato.ui.lib.organisms.separator.resseparator

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class ResSeparatorVM : ItemViewModel<Any>() {
    override fun setItem(t: Any?) {
        val data = t as ResSeperatorData?
        notifyChange()
    }
}
