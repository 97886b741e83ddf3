/*
 * Renders a horizontal pill rail as one recycler item and applies targeted updates to it without a
 * full rebind. When reuse is on, a new holder takes the next view from the shared
 * HorizontalPillViewPool; otherwise it builds a fresh one. Either way the view gets full width,
 * wrapped height and the listener. bindPayloads routes each payload by type to the bound
 * HorizontalPillView.
 */
package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class HorizontalPillVR(
    val interaction: PillView.PillClickListener? = null,
    private val railListener: HorizontalListVR.HorizontalRvInteractionListener? = null,
    private val reuseViews: Boolean? = false
) : SnippetHeightViewRenderer<HorizontalPillRvData>(HorizontalPillRvData::class.java) {

    /**
     * Change payloads for a rail item, handled by bindPayloads against the bound view; each
     * variant carries the index it acts on.
     */
    sealed class HorizontalPillPayload {
        class HorizontalItemDataPayload(val position: Int, val data: UniversalRvData) :
            HorizontalPillPayload()

        class HorizontalPillChangePayload(val position: Int, val payload: Any? = null) :
            HorizontalPillPayload()

        class HorizontalScrollPayload(val position: Int) :
            HorizontalPillPayload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Take the next pre-built view from the pool when reuse is enabled, else build a new one
        val view = if (reuseViews == true) {
            try {
                with(HorizontalPillViewPool) {
                    // Once the pool's index reaches its size the pool is used up, so this yields
                    // null and the elvis below builds a new view; with 2 pooled views, the third
                    // holder gets a fresh one.
                    if (index >= views.size) {
                        null
                    } else {
                        // The index advances only when a view was actually returned, so a null
                        // from getSafely leaves it unchanged.
                        AndroidUtils.getSafely(index, views)?.also {
                            index++
                        }
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Logging depends on the atomic provider being set; either way the holder falls
                // back to a new view.
                if (atomicProvider != null) {
                    CrashLogger.logException(e)
                }
                null
            } ?: HorizontalPillView(parent.context, listener = interaction)
        } else {
            HorizontalPillView(parent.context, listener = interaction)
        }
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A pooled view was built outside this renderer, so setting the listener here makes pooled
        // and new views report to the same listener.
        view.listener = interaction
        return ViewRendererHolder(view, view)
    }

    override fun bindViewHolder(data: HorizontalPillRvData, holder: ViewRendererHolder<HorizontalPillRvData>?) {
        super.bindViewHolder(data, holder)
        // The flag lives on the data object, so rebinding the same item does not repeat the
        // impression, while a new data instance reports again.
        if (!data.isTracked) {
            railListener?.onHorizontalRailImpression(data, null)
            data.isTracked = true
        }
    }

    override fun bindPayloads(
        data: HorizontalPillRvData,
        holder: ViewRendererHolder<HorizontalPillRvData>?,
        payloads: List<Any>
    ) {
        super.bindPayloads(data, holder, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is HorizontalListVR.HorizontalVRPayload.SmoothScrollPayload -> {
                    // Scroll requests are forwarded only for a position inside the list: with 3
                    // items, positions 0 to 2 pass and 3 or -1 are dropped, and an empty list
                    // skips the request.
                    val size = data.horizontalListItems.size
                    if (size != 0) {
                        if (payload.position in 0 until size) {
                            (holder?.itemView as? HorizontalPillView)?.processScrollPayload(payload)
                        }
                    }
                }

                is HorizontalPillPayload.HorizontalPillChangePayload -> {
                    val view = (holder?.itemView as? HorizontalPillView)
                    if (view != null) {
                        val position = payload.position
                        val pillData = payload.payload as? PillRenderer.PillData
                        // Single pill replacement applies only to plain rails with no multi-rail
                        // filter data, and only when the payload is a PillData; anything else is
                        // dropped without error.
                        if (view.data?.multiRailFilterData == null && pillData != null) {
                            view.adapter?.setItem(position, pillData)
                        }
                    }
                }

                is HorizontalPillPayload.HorizontalItemDataPayload -> {
                    val view = (holder?.itemView as? HorizontalPillView)
                    if (view != null) {
                        val position = payload.position
                        val pillData = payload.data as? PillRenderer.PillData
                        if (view.data?.multiRailFilterData == null && pillData != null) {
                            // The stored hash is zeroed before the insert, which the replacement
                            // path above does not do.
                            view.previousHashCode = 0
                            view.adapter?.insertItem(position, pillData)
                        }
                    }
                }

                is HorizontalPillPayload.HorizontalScrollPayload -> {
                    val view = (holder?.itemView as? HorizontalPillView)
                    if (view != null) {
                        val scrollPosition = payload.position
                        // Unlike the two cases above, this acts only on multi-rail data and does
                        // not scroll the view; it just records the offset on the data.
                        val pillData = view.data?.multiRailFilterData
                        if (pillData != null) {
                            pillData.scrollPositionX = scrollPosition
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
