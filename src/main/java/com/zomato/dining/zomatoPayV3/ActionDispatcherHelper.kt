package com.zomato.dining.zomatoPayV3

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Sends a snippet's action to the cart. confirmAction runs instead when the cart must confirm
 * first; stringModel is the snippet's value (e.g. "1"/"-1" for a checked or cleared tip) and goes
 * as the source.
 */
object ActionDispatcherHelper {
    fun dispatchAction(
        contract: ZomatoPayV3CartContract,
        item: ActionItemData?,
        confirmAction: ActionItemData? = null,
        stringModel: String? = null,
    ) {
        contract.startPlaceOrder(item, confirmAction, stringModel)
    }
}
