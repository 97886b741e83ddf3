package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * Listener class provided to Overlay layer to request loading more.
 * @property viewHolder Holds [CommonsLoadMoreViewHolder] reference
 * @property payload Holds any data belonging to object
 */
class LoadMoreOverlayRetryListener (
    private val viewHolder: CommonsLoadMoreViewHolder,
    private val payload: Any?
) : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
    /**
     * A retry behaves the same as a first attempt; the same payload is handed back to onLoadMore.
     */
    override fun onOverlayClick() {
        viewHolder.provider.onLoadMore(payload)
    }
}
