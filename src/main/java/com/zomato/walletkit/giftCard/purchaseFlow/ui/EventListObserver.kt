/*
 * Observes the customisation list. When a list of rows arrives, it replaces the adapter's items
 * and then queues a scroll to run after the RecyclerView has laid them out.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EventListObserver(val fragment: GiftCardCustomisationFragment) : Observer2<Any?> {
    override fun onChanged(o: Any?) {
        // Anything that is not an ArrayList is ignored, and the element types are not checked.
        @Suppress("UNCHECKED_CAST")
        (o as? ArrayList<UniversalRvData>)?.let {
            fragment.adapter?.replaceItems(it)
            // Then the list scrolls to the selected card, when one was asked for.
            fragment.recyclerView?.let { recyclerView ->
                ViewUtils2.runAfterLayout(recyclerView) { ScrollToSelectedItem(fragment).invoke(recyclerView) }
            }
        }
    }
}
