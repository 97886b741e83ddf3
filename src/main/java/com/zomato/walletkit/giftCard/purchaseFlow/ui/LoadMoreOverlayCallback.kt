package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * Overlay click listener that forwards the payload to the load more view holder's provider.
 * */

class LoadMoreOverlayCallback(
    private val viewHolder: GiftCardLoadMoreViewHolder,
    private val payload: Any?
) : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
    /**
     * Hands the payload given at construction to the provider on every click.
     */
    override fun onOverlayClick() {
        viewHolder.provider.onRetry(payload)
    }
}
