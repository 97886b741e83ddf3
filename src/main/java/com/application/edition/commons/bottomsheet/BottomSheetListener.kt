package com.application.edition.commons.bottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A screen that opens bottom sheets and runs the actions tapped in them; the action may be null.
 */
interface BottomSheetListener {
    fun onActionItemClick(data: ActionItemData?)
}
