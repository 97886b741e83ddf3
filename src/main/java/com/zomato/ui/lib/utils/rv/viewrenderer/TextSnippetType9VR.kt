/*
 * Creates rows for ZTextSnippetType9Data, each a new ZTextSnippetType9 given the optional nested
 * Interaction, and leaves binding to the base renderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9

/**
 * Renders ZTextSnippetType9Data items with ZTextSnippetType9.
 */
class TextSnippetType9VR(
    val interaction: ZTextSnippetType9.Interaction? = null,
) : SnippetHeightViewRenderer<ZTextSnippetType9Data>(ZTextSnippetType9Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZTextSnippetType9Data> {
        // All rows share the renderer's one interaction.
        val view = ZTextSnippetType9(parent.context, interaction = interaction)
        // No layout params are set, leaving sizing to the list's defaults.
        return ViewRendererHolder(view, view)
    }
}
