/*
 * Callbacks through which a bottom sheet reports a chosen action or its dismissal.
 */
package com.zomato.android.zcommons.bottomsheets

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface BottomSheetListener {
    fun onActionItemSelected(actionItemData: ActionItemData)
    fun onDismiss()
}
