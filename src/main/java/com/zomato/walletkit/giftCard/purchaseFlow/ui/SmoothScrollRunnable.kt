/*
 * Smooth-scrolls the customisation list to a fixed position using the fragment's shared scroller.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.recyclerview.widget.RecyclerView

class SmoothScrollRunnable(val fragment: GiftCardCustomisationFragment, val position: Int): Runnable {

    override fun run() {
        // The target must be set first, because the layout manager reads it when the scroll
        // starts.
        fragment.scroller?.targetPosition = position
        fragment.recyclerView?.layoutManager?.startSmoothScroll(fragment.scroller)
    }

}
