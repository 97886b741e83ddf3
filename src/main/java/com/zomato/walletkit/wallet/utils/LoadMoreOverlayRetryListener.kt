/*
 * Overlay click listener that passes its payload, possibly null, to the holder's provider onRetry
 * on each overlay click.
 */
package com.zomato.walletkit.wallet.utils

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

class LoadMoreOverlayRetryListener(val holder: ZWalletLoadMoreViewHolder, val payload: Any?) : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
    override fun onOverlayClick() {
        holder.provider.onRetry(payload)
    }
}
