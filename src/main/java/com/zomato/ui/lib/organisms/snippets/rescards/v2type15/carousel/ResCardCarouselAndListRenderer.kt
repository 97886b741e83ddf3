/*
 * Renders ZV2ResCardCarouselAndListData15 items as ResCardCarouselType15Snippet views in a
 * RecyclerView. Partial rebinds pass each payload on to the snippet: the toggle state, auto-scroll
 * when it is completely visible, and lifecycle changes to its media. When usePool is true, new
 * holders take the next pre-inflated snippet from ZV2ViewPool and advance its shared index.
 * Otherwise, or once the pool runs out, a new snippet is built.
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
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

class ResCardCarouselAndListRenderer(
    val interaction: CarouselView.CarouselInteraction,
    val usePool: Boolean? = false,
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : SnippetHeightViewRenderer<ZV2ResCardCarouselAndListData15>(
    ZV2ResCardCarouselAndListData15::class.java
) {

    override fun bindWithPayloads(
        item: ZV2ResCardCarouselAndListData15,
        holder: ViewRendererHolder<ZV2ResCardCarouselAndListData15>?,
        payloads: List<Any>
    ) {
        val castedHolder = holder
        // The base class sees the payloads first. The loop then applies the ones this snippet
        // understands and ignores any other type.
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            val view = castedHolder?.itemView as? ResCardCarouselType15Snippet
            when (payload) {
                is ToggleButtonPayload -> {
                    view?.setToggleState(payload.selected)
                }

                is CompletelyVisiblePayload -> {
                    view?.setAutoScroll(payload.visible)
                }

                is Lifecycle.State -> {
                    view?.media?.onLifecycleStateChanged(payload)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuse a pre-inflated snippet from the shared pool when pooling is enabled
        val snippet = if (usePool == true) {
            try {
                // The bounds check hands out each pooled snippet once. With a pool of 3, index 3
                // fails the check and a new snippet is built. The index is not reset here.
                if (ZV2ViewPool.index < ZV2ViewPool.pool.size) {
                    AndroidUtils.getItemOrNull(ZV2ViewPool.index, ZV2ViewPool.pool)
                        ?.also { ZV2ViewPool.index++ }
                } else null
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Logged only when v.a is non-null. Either way the catch falls back to building a
                // fresh snippet.
                if (v.a != null) CrashLogger.log(e)
                null
            }?.apply {
                // Pooled snippets get this renderer's interaction set on them, while
                // interactionProvider is passed only to snippets built below.
                setInteraction(this@ResCardCarouselAndListRenderer.interaction)
            }
        } else null

        return CarouselViewHolderV2(snippet ?: ResCardCarouselType15Snippet(
            ctx = parent.context,
            interaction = interaction,
            uiLibInteraction = interactionProvider
        ).apply {
            // Applied only to freshly built snippets, not pooled ones. For example, a 2000px
            // screen gives a minimum height of 1200.
            minimumHeight = (ViewUtils.getScreenHeight() * .6).toInt()
            AsyncCell.inflateDefault(this)
        })
    }
}
