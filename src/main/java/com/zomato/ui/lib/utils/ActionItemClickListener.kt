package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Click handler interface for action items
 */
fun interface ActionItemClickListener {
    /**
     * The item may be null, so implementations must handle a null action.
     */
    fun onActionItemClick(actionItem: ActionItemData?)
}
