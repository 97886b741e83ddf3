/*
 * Creates one ZV2ResCardType12 view per holder for ZV2ResCardData12 cards, wiring in the
 * renderer's InteractionListener.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12

/**
 * Renders ZV2ResCardData12 restaurant cards with ZV2ResCardType12; spanCount cards share a row.
 */
class ZV2ResCardViewRendererType12(
    val interaction: ZV2ResCardType12.InteractionListener? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<ZV2ResCardData12>(ZV2ResCardData12::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZV2ResCardData12> {
        // Every card built here shares the same nullable listener; the spanCount given to this
        // renderer goes only to the base class, not to the view.
        val view = ZV2ResCardType12(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
