/*
 * Renders ZV2ResCardCarouselData11 items as CarouselCardView cards in a RecyclerView. When
 * poolEnabled is true, createViewHolder first tries to take the next card from CarouselViewPool.
 * If pooling is off or the pool yields nothing, it builds and inflates a fresh card. Either way
 * the card receives this renderer's interaction. bindWithPayloads runs the base binding and then
 * applies partial updates: a toggle payload drives the top-right lottie, a visibility payload
 * forwards its flag, and a Lifecycle.State goes to the card's gallery view.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.inflateDefault
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.application.edition.commons.crashlogger.CrashLogger
import kotlin.jvm.internal.Ref

class CarouselViewRenderer(val interaction: CarouselCardView.CarouselInteraction, val poolEnabled: Boolean? = false) :
    SnippetHeightViewRenderer<ZV2ResCardCarouselData11>(ZV2ResCardCarouselData11::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ref = Ref.ObjectRef<CarouselCardView>()

        // Reuse a pre-created card from the pool when pooling is on.
        ref.element = if (poolEnabled == true) {
            // nextIndex advances only when a card exists at that index, so pooled cards are handed
            // out in order, one per holder; past the end getOrNull gives null and the fallback
            // below runs.
            try {
                with(CarouselViewPool) {
                    pooledViews.getOrNull(nextIndex)?.also { nextIndex++ }
                }
            } catch(ex: ArrayIndexOutOfBoundsException) {
                // The exception is logged only when this condition holds, but in every case the
                // result becomes null, so a fresh card is built.
                if (v.a != null) {
                    CrashLogger.logException(ex)
                }
                null
            }?.apply { setInteraction(interaction) }
        } else {
            null
        }

        // Reached when pooling is off, the pool is empty or used up, or an index exception was
        // caught.
        if(ref.element == null) {
            val view = CarouselCardView(parent.context, interaction = interaction)
            val screenWidth = ViewUtils2.getScreenWidth()
            // The minimum height is 60% of the screen width; for example, a 1080 px screen gives
            // 648 px.
            view.minimumHeight = (screenWidth * 0.6).toInt()
            view.inflateDefault()
            ref.element = view
        }
        return CarouselViewHolder(ref)
    }

    override fun bindWithPayloads(item: ZV2ResCardCarouselData11, viewHolder: ViewRendererHolder<ZV2ResCardCarouselData11>?, payloads: List<Any>) {
        // The base binding runs first; the payloads below then act on the already bound card.
        super.bindWithPayloads(item, viewHolder, payloads)

        for (payload in payloads) {
            // Unmatched payload types are ignored, and each matched case does nothing if itemView
            // is not a CarouselCardView.
            when (payload) {
                is ToggleButtonPayload -> {
                    (viewHolder?.itemView as? CarouselCardView)?.let { card ->
                        card.currentData?.let {
                            // Skipped when the card has no currentData; payload.isSelected is
                            // passed through unchanged.
                            ToggleButtonHelper.toggleLottieAnimation(it, card.topRightLottie,
                                payload.isSelected)
                        }
                    }
                }

                is CompletelyVisiblePayload -> {
                    (viewHolder?.itemView as? CarouselCardView)?.let { card ->
                        if (payload.visible) {
                            // Both branches simply pass payload.visible on to the card.
                            card.setCompletelyVisible(true)
                        } else {
                            card.setCompletelyVisible(false)
                        }
                    }
                }

                is Lifecycle.State -> {
                    (viewHolder?.itemView as? CarouselCardView)?.let { card ->
                        card.galleryView?.onLifecycleStateChanged(payload)
                    }
                }
            }
        }
    }
}
