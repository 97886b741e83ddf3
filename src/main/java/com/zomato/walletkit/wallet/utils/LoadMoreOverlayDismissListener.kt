/*
 * Overlay click listener that hands its stored payload, which may be null, to the holder's
 * provider onRetry, the same call the retry listener makes.
 */
package com.zomato.walletkit.wallet.utils

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

class LoadMoreOverlayDismissListener(
    val holder: ZWalletLoadMoreViewHolder,
    val payload: Any?
) : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
    override fun onOverlayClick() {
        holder.provider.onRetry(payload)
    }
}
