/*
 * Forwards blocker items from the observed list to the fragment in list order: each item of type
 * click_action whose blockerData is an ActionItemData goes to handleAction, and every other item
 * is ignored.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData

class BlockerActionObserver(private val fragment: ResPageV2Fragment) : Function1<List<BlockerItemData>?, Unit> {

    override fun invoke(items: List<BlockerItemData>?) {
        items?.forEach { item ->
            if (item.blockerConfig?.type == "click_action") {
                // A click_action item whose blockerData is some other type is skipped.
                val clickActionData = item.blockerData as? ActionItemData
                clickActionData?.let {
                    fragment.handleAction(it, fragment.activity, null, null)
                }
            }
        }
    }
}
