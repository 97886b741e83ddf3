package com.zomato.ui.lib.data.bottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Handles an action item picked in a bottom sheet, with whatever data the sheet passes back. */
interface ActionItemClickHandler {
    fun onActionItemClicked(actionItemData: ActionItemData, callbackData: Any?)
}
