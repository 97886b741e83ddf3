package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * Overlay click listener that forwards the payload to the load more view holder's provider.
 * */

class LoadMoreRetryOverlayCallback(
    private val viewHolder: GiftCardLoadMoreViewHolder,
    private val payload: Any?
) : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
    /**
     * Behaves the same as LoadMoreOverlayCallback: the stored payload goes to the provider.
     */
    override fun onOverlayClick() {
        viewHolder.provider.onRetry(payload)
    }
}
