/*
 * Passes each action item and its click event to the sheet's action handler.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData

class LDObserver23(private val owner: GenericFormBottomSheet) :
    Function1<Pair<ActionItemData, ActionClickEvent?>, Unit> {
    override fun invoke(it: Pair<ActionItemData, ActionClickEvent?>) {
        // The click event can be null and is handed on unchanged.
        owner.handleActionItem(it.first, it.second)

    }
}
