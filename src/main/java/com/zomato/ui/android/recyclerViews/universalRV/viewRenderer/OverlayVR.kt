/*
 * Renders overlay rows for UniversalOverlayData through a NitroOverlayViewHolder. When the
 * renderer is built with an OverlayClickCallback, each holder's overlay gets a click interface at
 * creation time. Each bind then passes the data to the overlay's setItem.
 */
package com.zomato.ui.android.recyclerViews.universalRV.viewRenderer

import android.view.ViewGroup
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.android.overlay.NitroOverlayViewHolder
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class OverlayVR(val listener: OverlayClickCallback? = null) : BaseViewRenderer2<UniversalOverlayData, NitroOverlayViewHolder>(
    UniversalOverlayData::class.java) {
    override fun onBindViewHolder(data: UniversalOverlayData, holder: NitroOverlayViewHolder?) {
        // The base renderer's bind runs first, and the overlay's setItem runs after it.
        super.onBindViewHolder(data, holder)
        holder?.overlay?.setItem(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup): NitroOverlayViewHolder {
        val holder =  NitroOverlayViewHolder(parent.context, 1)
        // The click interface is only attached when a callback was supplied
        if (listener != null) {
            // A tap on the overlay (its retry button) goes to the page's callback.
            holder.overlay.setOverlayClickInterface(object : BaseNitroOverlay.OverlayClickListener<NitroOverlayData> {
                // listener is a val checked against null above, so it is smart-cast to non-null
                // here.
                override fun onOverlayClick() = listener.onOverlayClick()
            })
        }
        return holder
    }

    /**
     * This is supplied by whoever builds the renderer. It gets one notification per overlay click.
     */
    interface OverlayClickCallback{
        fun onOverlayClick()
    }
}
