package com.zomato.walletkit.wallet.utils

import com.zomato.android.zcommons.overlay.BaseNitroOverlay

class LoadMoreOverlayDismissListener(
    val holder: ZWalletLoadMoreViewHolder,
    val payload: Any?
) : BaseNitroOverlay.OverlayClickListener {
    /**
     * Dismissing the overlay also retries the load with the stored payload.
     */
    override fun onOverlayClick() {
        holder.provider.onRetry(payload)
    }
}
