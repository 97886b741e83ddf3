/*
 * Creates and binds RecyclerView holders for type-14 carousel restaurant cards. When reuseViews is
 * true, onCreateViewHolder first takes the next CarouselResCardView from ResCardCarouselViewCache,
 * advancing its shared index. Otherwise, or when the cache yields nothing, it builds a new view
 * sized from dimens and screen width. bindWithPayloads sends visibility payloads to the card's
 * auto-scroll and lifecycle-state payloads to its media.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.screenWidth
import com.zomato.ui.atomiclib.utils.rv.inflateDefault
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ResCardCarouselType14Renderer(
    private val interaction: CarouselResCardView.CarouselInteraction?,
    private val reuseViews: Boolean? = false,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<ZV2ResCardCarouselData14>(ZV2ResCardCarouselData14::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var reusedView: CarouselResCardView? = null
        if (reuseViews == true) {
            try {
                // The index only ever grows, so once the cache is used up, every later call builds
                // a fresh view.
                if (ResCardCarouselViewCache.index < ResCardCarouselViewCache.cachedViews.size) {
                    reusedView = getOrNull(ResCardCarouselViewCache.index, ResCardCarouselViewCache.cachedViews)
                    // Only advance past a slot that actually held a cached view
                    if (reusedView != null) {
                        ResCardCarouselViewCache.index++
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // A failed read falls back to a fresh view instead of failing holder creation, and
                // logging happens only when v.a is non-null.
                if (v.a != null) {
                    CrashLogger.log(e)
                }
                reusedView = null
            }
            // A cached view may hold another renderer's listener, so it is rebound to this
            // renderer's interaction.
            reusedView?.interaction = interaction
        }
        // Only new views get layout params, a minimum height and default inflation, and cached
        // views are used as they are.
        val view = (reusedView ?: CarouselResCardView(parent.context, interaction = interaction).apply {
            setLayoutParamsFromDimens(R.dimen.items_per_screen_v2_res_snippet_type_14_carousel, spanCount)
            // Three quarters of the screen width, for example 1080 px wide gives 810 px.
            minimumHeight = screenWidth().times(0.75).toInt()
            inflateDefault()
        })
        return ResCardCarouselHolder(view)
    }

    override fun bindWithPayloads(
        data: ZV2ResCardCarouselData14,
        holder: ViewRendererHolder<ZV2ResCardCarouselData14>?,
        payloads: List<Any>
    ) {
        // The base bind runs first, and then each payload is applied in list order.
        super.bindWithPayloads(data, holder, payloads)

        payloads.forEach {
            val view = holder?.itemView
            // Payloads of any other type fall through and are ignored.
            when (it) {
                is CompletelyVisiblePayload -> {
                    if (view is CarouselResCardView) {
                        view.updateAutoScroll(it.visible)
                    }
                }
                is Lifecycle.State -> {
                    (view as? CarouselResCardView)?.media?.onLifecycleStateChanged(it)
                }
            }
        }
    }
}
