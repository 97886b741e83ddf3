/*
 * Runs an action item against one list entry: it finds the adapter item whose identifiable id
 * equals the pair's id and passes the action to the fragment's click handling, with a loading
 * callback bound to that item's index.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData

internal class ActionPairObserver(private val fragment: GenericListingFragment) : (Pair<String, ActionItemData?>) -> Unit {
    override fun invoke(pair: Pair<String, ActionItemData?>) {
        val (id, actionItem) = pair
        fragment.let {
            // Stops here unless the fragment is attached and its activity is neither finishing nor
            // destroyed.
            if (!it.isAdded) return@let null
            return@let it.activity?.takeIf { an -> !an.isFinishing and !an.isDestroyed }
        } ?: return

        val data = fragment.adapter?.items?.find {
            (it as? IdentifiableData)?.id == id
        }
        val indexOfData = fragment.adapter?.items?.indexOf(data) ?: -1
        if (indexOfData != -1) {
            actionItem?.let {
                fragment.handleClickAction(
                    it,
                    FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                    LoadingStateCallback(fragment, indexOfData)
                )
            }
        }
    }
}
