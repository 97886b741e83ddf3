package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.android.zcommons.overlay.BaseNitroOverlay

/**
 * Overlay click listener that forwards the payload to the load more view holder's provider.
 * */

class LoadMoreOverlayCallback(
    private val viewHolder: GiftCardLoadMoreViewHolder,
    private val payload: Any
) : BaseNitroOverlay.OverlayClickListener {
    /**
     * Hands the payload given at construction to the provider on every click.
     */
    override fun onOverlayClick() {
        viewHolder.provider.handleOverlayClick(payload)
    }
}
