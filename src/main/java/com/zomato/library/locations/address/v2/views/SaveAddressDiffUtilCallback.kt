package com.zomato.library.locations.address.v2.views

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

/**
 * Diffs the address form rows: the whole list is re-sent on every change, so rows equal by value
 * are kept and only the changed ones redraw (the form keeps focus and cursor in untouched fields).
 */
class SaveAddressDiffUtilCallback : UniversalDiffCallback<UniversalRvData>() {

    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean =
        oldItem === newItem || oldItem == newItem

    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean =
        oldItem == newItem
}
