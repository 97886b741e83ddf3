package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * Listener class provided to Overlay layer when loading more.
 * @property viewHolder Holds [CommonsLoadMoreViewHolder] reference
 * @property payload Holds any data belonging to object
 */
class LoadMoreOverlayListener (
    private val viewHolder: CommonsLoadMoreViewHolder,
    private val payload: Any?
) : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
    /**
     * Forwards the payload as-is to the view holder's provider to start loading the next page.
     */
    override fun onOverlayClick() {
        viewHolder.provider.onLoadMore(payload)
    }
}
