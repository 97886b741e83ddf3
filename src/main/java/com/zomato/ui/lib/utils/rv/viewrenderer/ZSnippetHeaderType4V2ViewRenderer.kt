/*
 * Creates SnippetHeaderType4View rows for SnippetHeaderType4DataV2 items, each sharing the
 * renderer's interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * Renders SnippetHeaderType4DataV2 rows with SnippetHeaderType4View.
 */
class ZSnippetHeaderType4V2ViewRenderer(
    val interaction: SnippetHeaderType4View.Interaction? = null,
) : SnippetHeightViewRenderer<SnippetHeaderType4DataV2>(SnippetHeaderType4DataV2::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<SnippetHeaderType4DataV2> {
        // Every header view built here shares the one nullable interaction, and no layout params
        // are set before the view goes into the holder.
        val view = SnippetHeaderType4View(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
