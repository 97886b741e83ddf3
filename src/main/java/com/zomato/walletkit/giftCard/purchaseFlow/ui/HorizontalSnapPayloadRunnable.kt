/*
 * Refreshes up to two cards inside the customisation list's horizontal snap row by notifying that
 * row with one ItemRefreshPayload per card position.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR

class HorizontalSnapPayloadRunnable(val fragment: GiftCardCustomisationFragment, val firstPayloadIndex: Int, val secondPayloadIndex: Int): Runnable {

    override fun run() {
        val adapter = fragment.adapter ?: return
        val items = adapter.items ?: return
        // The row is looked up when the runnable executes, so it matches the items present at that
        // time rather than when it was posted.
        val rvDataIndex = items.indexOfFirst { it is HorizontalSnapRvData }
        // A negative index means there is no card to refresh. Passing -1 for both indexes makes
        // the run do nothing after the lookup.
        if (firstPayloadIndex > -1) {
            adapter.notifyItemChanged(
                rvDataIndex,
                HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                    // No item payload: the card rebinds whole, showing its new selected flag.
                    position = firstPayloadIndex
                )
            )
        }
        if (secondPayloadIndex > -1) {
            adapter.notifyItemChanged(
                rvDataIndex,
                HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                    position = secondPayloadIndex
                )
            )
        }
    }
}
