/*
 * Renders ZV2ResCardCarouselData15 items as CarouselView cells in a RecyclerView. It routes
 * toggle, visibility and lifecycle payloads to the view, with lifecycle going to
 * mediaContainerView. Holders reuse pre-inflated views from CarouselViewPool through its shared
 * index when usePool is true, or else create a new CarouselView.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ResCardCarouselRenderer(val interaction: CarouselView.CarouselInteraction, val usePool: Boolean? = false)
    : SnippetHeightViewRenderer<ZV2ResCardCarouselData15>(ZV2ResCardCarouselData15::class.java) {

    override fun bindWithPayloads(
        item: ZV2ResCardCarouselData15,
        holder: ViewRendererHolder<ZV2ResCardCarouselData15>?,
        payloads: List<Any>
    ) {
        val castedHolder = holder
        // Base handling runs before the payload loop, and unknown payload types are ignored.
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            val view = castedHolder?.itemView as? CarouselView
            when (payload) {
                is ToggleButtonPayload -> {
                    view?.setToggleState(payload.selected)
                }

                is CompletelyVisiblePayload -> {
                    view?.setAutoScroll(payload.visible)
                }

                is Lifecycle.State -> {
                    // Lifecycle goes to mediaContainerView here, whereas the list snippet uses its
                    // media.
                    view?.mediaContainerView?.onLifecycleStateChanged(payload)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuse a pre-inflated view from the shared pool when pooling is enabled
        val view = if (usePool == true) {
            try {
                // Each pooled view is given out once as the shared index moves forward. When index
                // equals pool.size, a new view is created instead.
                if (CarouselViewPool.index < CarouselViewPool.pool.size) {
                    AndroidUtils.getItemOrNull(CarouselViewPool.index, CarouselViewPool.pool)
                        ?.also { CarouselViewPool.index++ }
                } else null
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Logs only when v.a is non-null, then falls back to a new view.
                if (v.a != null) CrashLogger.log(e)
                null
            }?.apply {
                // Pooled views were created earlier, so this renderer's interaction is attached to
                // them here.
                setInteraction(this@ResCardCarouselRenderer.interaction)
            }
        } else null

        return CarouselViewHolder(
            view ?: CarouselView(
                parent.context,
                interaction = interaction
            ).apply {
                // Only new views get this minimum height, 60% of the screen, for example 1200 on a
                // 2000px screen, along with default async inflation.
                minimumHeight = (ViewUtils.getScreenHeight() * .6).toInt()
                AsyncCell.inflateDefault(this)
            })
    }
}
