/*
 * Builds ZV2ResCardType16 cards for a recycler list and binds Payload.Update payloads to an
 * already bound card. When reuseViews is true, pre-built cards are taken from CardType16Registry
 * in order, with new cards built once the registry runs out. The registry's count is shared state
 * that this renderer advances.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.view.ViewGroup
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.RendererViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewRenderer

class ResCardType16Renderer(val interaction: ZV2ResCardType16.Interaction?, val reuseViews: Boolean? = false) :
    SpacedViewRenderer<ZV2ResCardData16>(ZV2ResCardData16::class.java) {

    sealed class Payload {
        class Update(val values: List<String?>, val animate: Boolean) : Payload()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RendererViewHolder<ZV2ResCardType16> {
        val context = parent.context
        val view = if (reuseViews == true) {
            // Take the next pre-built card from the registry while any are left
            val reusedView = try {
                // count is advanced only when a card comes back, so each slot is handed out once
                // here; with 3 cards, the fourth holder and later get new instances.
                if (CardType16Registry.count < CardType16Registry.cardTypes.size) {
                    AndroidUtils.getOrNull(CardType16Registry.count, CardType16Registry.cardTypes)?.also {
                        CardType16Registry.count++
                    }
                } else {
                    null
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
                null
            }
            // A reused card gets this renderer's interaction, the same one a new card receives
            // through its constructor.
            reusedView?.interaction = interaction
            reusedView ?: ZV2ResCardType16(ctx = context, interaction = interaction)
        } else {
            ZV2ResCardType16(ctx = context, interaction = interaction)
        }

        // Applies to reused and new cards alike: full width, height from content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return RendererViewHolder(view, view, view)
    }

    override fun bindWithPayloads(
        item: ZV2ResCardData16,
        holder: SpacedViewHolder<ZV2ResCardData16>?,
        payloads: List<Any>
    ) {
        // The base renderer sees every payload first; only Update payloads are handled below.
        super.bindWithPayloads(item, holder, payloads)

        for (payload in payloads) {
            if (payload is Payload.Update) {
                (holder?.itemView as? ZV2ResCardType16)?.setSubtitleShimmerVisibility(
                    shimmerViewIds = payload.values,
                    isLoading = payload.animate
                )
            }
        }
    }
}
