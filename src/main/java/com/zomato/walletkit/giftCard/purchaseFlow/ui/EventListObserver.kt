package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils2

class EventListObserver(val fragment: GiftCardCustomisationFragment) : Observer2<Any?> {
    override fun onChanged(o: Any?) {
        (o as? ArrayList<*>)?.let {
            // Only list values are applied; after the swap, work waits for the next layout pass so
            // it sees the new items.
            fragment.adapter?.replaceItems(it)
            fragment.recyclerView?.let {
                ViewUtils2.runAfterLayout(it, ObserveEventsRecyclerListener(fragment))
            }
        }
    }
}
