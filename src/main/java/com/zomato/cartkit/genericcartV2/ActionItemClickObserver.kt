/*
 * Forwards every action item it receives, null included, straight to the owning fragment's
 * performActionItem.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemClickObserver(private val owner: GenericCartFragment) : (ActionItemData?) -> Unit {

    override fun invoke(data: ActionItemData?) {
        owner.performActionItem(data)
    }
}
