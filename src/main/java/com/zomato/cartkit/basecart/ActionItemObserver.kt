/*
 * Observer callback that passes every emitted action item, null included, straight to
 * BaseCartFragment.handleAction.
 */
package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.data.action.ActionItemData

internal class ActionItemObserver(private val fragment: BaseCartFragment) : Function1<ActionItemData?, Unit> {
    override fun invoke(data: ActionItemData?) {
            fragment.handleAction(data)
    }

}
