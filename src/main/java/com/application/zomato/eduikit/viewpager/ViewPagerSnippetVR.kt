/*
 * Renders PagerCarouselData items in a RecyclerView as PagerCarouselView, and passes
 * partial-update payloads of type PagerItemUpdate on to the carousel's adapter instead of
 * rebuilding the whole view.
 */
package com.application.zomato.eduikit.viewpager

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ViewPagerSnippetVR(
        val interactions: SnippetInteraction,
        val lifecycleOwner: LifecycleOwner? = null
) : BaseSnippetViewRenderer<PagerCarouselData>(PagerCarouselData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PagerCarouselView(parent.context, interaction = interactions,
                lifecycleOwner = lifecycleOwner)
        return ViewRendererHolder(view, view)
    }

    override fun bindPayloads(
        data: PagerCarouselData,
        holder: ViewRendererHolder<PagerCarouselData>?,
        payloads: List<Any>
    ) {
        // The base class handles the payload list first, and then the item updates below are
        // applied.
        super.bindPayloads(data, holder, payloads)
        payloads.forEach {
            // Payloads of other types are skipped here. A null holder, or an itemView that is not
            // a PagerCarouselView, makes the update a no-op.
            if (it is PagerItemUpdate) {
                (holder?.itemView as? PagerCarouselView)?.apply {
                    adapter?.j(it.position, it.payload)
                }
            }
        }
    }
}
