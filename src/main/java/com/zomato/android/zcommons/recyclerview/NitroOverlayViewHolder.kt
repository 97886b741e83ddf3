package com.zomato.android.zcommons.recyclerview

import android.content.Context
import android.view.ViewGroup


import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter.ItemProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseStateViewHolder

@Suppress("UNCHECKED_CAST")
class NitroOverlayViewHolder(context: Context, val provider: ItemProvider) : BaseStateViewHolder(BaseNitroOverlay<NitroOverlayData>(context, 3)) {

    val overlay: BaseNitroOverlay<NitroOverlayData>

    init {
        overlay = itemView as BaseNitroOverlay<NitroOverlayData>
        // Full width, height taken from the overlay's own content.
        overlay.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Shows the loader: size type 3 to match the constructor, progress bar type 0.
     */
    override fun bindLoader() {
        val data = NitroOverlayData()
        data.sizeType = 3
        data.progressBarType = 0
        overlay.item = data
    }

    // Overlay type 2, without a click handler
    override fun bindState(data: Any?) {
        overlay.setOverlayType(2)
    }

    // Overlay type 1, clickable
    override fun bindClickableState(data: Any?, postResolutionAction: String?) {
        overlay.setOverlayType(1)
        // The click handler is set only in the clickable state; bindState does not clear it, so
        // one set here stays on the overlay.
        // A tap on the error state retries loading with the same data.
        overlay.setOverlayClickInterface(BaseNitroOverlay.OverlayClickListener<NitroOverlayData> { provider.onRetry(data) })
    }

    companion object {
        const val VIEW_TYPE = 0
    }


}
