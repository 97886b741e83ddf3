package com.zomato.ui.android.recyclerViews.universalRV.viewRenderer

import android.view.ViewGroup
import androidx.compose.ui.graphics.colorspace.p
import com.zomato.ui.android.overlay.NitroOverlayViewHolder
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Binds UniversalOverlayData into the overlay of a NitroOverlayViewHolder.
 */
class OverlayVR(val listener: OverlayClickCallback? = null) : BaseViewRenderer2<UniversalOverlayData, NitroOverlayViewHolder>(
    UniversalOverlayData::class.java) {
    override fun onBindViewHolder(data: UniversalOverlayData, holder: NitroOverlayViewHolder?) {
        // Base binding runs first, then the overlay gets the item. A null holder skips the overlay
        // update.
        super.onBindViewHolder(data, holder)
        holder?.overlay?.setItem(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup): NitroOverlayViewHolder {
        val holder =  NitroOverlayViewHolder(parent.context, 1)
        // The click interface is only attached when a callback was supplied
        if (listener != null) {
            holder.overlay.setOverlayClickInterface(p(this))
        }
        return holder
    }

    interface OverlayClickCallback{

    }
}
