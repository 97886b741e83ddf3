package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Observer that forwards an action to the cart fragment, dropping it once the fragment is detached
 * or its activity is finishing or destroyed.
 */
class ActionItemObserver(private val owner: GenericCartFragment) : (ActionItemData?) -> Unit {

    // Runs the action only while the fragment is attached and its activity is still alive
    override fun invoke(data: ActionItemData?) {
        val fragment = owner
        val activity = fragment.takeIf { it.isAdded }?.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && data != null) {
            // All the other arguments keep their defaults.
            fragment.performActionItem(data)
        }
    }
}
