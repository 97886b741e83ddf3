package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.android.zcommons.overlay.BaseNitroOverlay

/**
 * Overlay click listener that forwards the payload to the load more view holder's provider.
 * */

class LoadMoreRetryOverlayCallback(
    private val viewHolder: GiftCardLoadMoreViewHolder,
    private val payload: Any
) : BaseNitroOverlay.OverlayClickListener {
    /**
     * Behaves the same as LoadMoreOverlayCallback: the stored payload goes to the provider.
     */
    override fun onOverlayClick() {
        viewHolder.provider.handleOverlayClick(payload)
    }
}
