/*
 * Creates one ZV2ImageTextSnippetType79 view per holder for V2ImageTextSnippetType79Data rows,
 * passing in the shared interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79

/**
 * Renders V2ImageTextSnippetType79Data items with ZV2ImageTextSnippetType79.
 */
class V2ImageTextSnippetType79VR(
    val interaction: ZV2ImageTextSnippetType79.Interaction? = null,
) : SnippetHeightViewRenderer<V2ImageTextSnippetType79Data>(V2ImageTextSnippetType79Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V2ImageTextSnippetType79Data> {
        // Every view built here shares the one nullable interaction. Unlike the type 24 and 37
        // renderers, this one sets no layout params on the view.
        val view = ZV2ImageTextSnippetType79(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
