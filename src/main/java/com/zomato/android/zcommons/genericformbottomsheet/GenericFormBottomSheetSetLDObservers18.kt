/*
 * Observer that forwards each ActionItemData to handleActionItem with a null second argument; a
 * null item throws.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class GenericFormBottomSheetSetLDObservers18(
        private val sheet: GenericFormBottomSheet
) : Function1<ActionItemData?, Unit> {
    
    override fun invoke(actionItem: ActionItemData?) {
        sheet.handleActionItem(actionItem!!, null)
    }
}
