/*
 * Callback that passes each ActionItemData it receives, unchanged, to the fragment's
 * performActionItem.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

private class InitTimerForDurationAction(val receiver: GenericCartFragment) :
    (ActionItemData) -> Unit {
    override fun invoke(actionItemData: ActionItemData) {
        receiver.performActionItem(
            actionItemData
        )
    }
}
