/*
 * Handles an overlay click by calling viewHolder.interaction.onRetry with the data stored at
 * construction.
 */
package com.zomato.dining.home

import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.overlay.BaseNitroOverlay

class LoadMoreRetryAction(
    val viewHolder: DiningHomeLoadMoreViewHolder,
    val data: Any
) : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
    override fun onOverlayClick() {
        viewHolder.interaction.onRetry(data)
    }
}
