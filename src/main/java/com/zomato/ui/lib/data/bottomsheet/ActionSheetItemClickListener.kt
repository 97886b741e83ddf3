package com.zomato.ui.lib.data.bottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The host of an action sheet; gets the tapped row's action and the sheet's extra data back. */
interface ActionSheetItemClickListener {
    fun onActionSheetItemClicked(actionItemData: ActionItemData, extraData: Any?)
}
