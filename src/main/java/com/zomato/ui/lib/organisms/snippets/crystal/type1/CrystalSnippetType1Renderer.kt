/*
 * Connects CrystalSnippetType1 views to the recycler renderer framework. Each new view holder
 * wraps a freshly built snippet that shares the renderer's single interaction. Payload rebinds run
 * the base binding and then apply any rating reset to the snippet's rating view.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CrystalSnippetType1Renderer(
        val interaction: CrystalSnippetInteraction
) : SnippetHeightViewRenderer<CrystalSnippetDataType1>(CrystalSnippetDataType1::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val itemView = CrystalSnippetType1(parent.context, interaction = interaction).apply {
            // Full width, with height taken from content, so the snippet sizes itself vertically.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(itemView, itemView)
    }

    override fun bindWithPayloads(item: CrystalSnippetDataType1, holder: ViewRendererHolder<CrystalSnippetDataType1>?, payloads: List<Any>) {

        item.let {
            // Base binding runs first, so a reset rating payload is applied after whatever the
            // base bind sets.
            super.bindWithPayloads(item, holder, payloads)

            payloads.forEach {
                // Only ResetRatingPayload is acted on and other payload types are ignored; a null
                // holder or an item view of another type skips the reset.
                if (it is ResetRatingPayload && holder != null && holder.itemView is CrystalSnippetType1) {
                    (holder.itemView as CrystalSnippetType1).ratingView.setRating(it.rating)
                }
            }
        }
    }
}
