/*
 * Creates ZTextSnippetType15 views for TextSnippetType15Data rows, each holding the renderer's
 * shared interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

/**
 * Renders TextSnippetType15Data items with ZTextSnippetType15.
 */
class ZtextSnippetType15VR(
    val interaction: ZTextSnippetType15.Interaction? = null,
) : SnippetHeightViewRenderer<TextSnippetType15Data>(TextSnippetType15Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<TextSnippetType15Data> {
        // The one nullable interaction reaches every view built here, and no layout params are set
        // on the view before it is wrapped in the holder.
        val view = ZTextSnippetType15(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
