/*
 * Creates rows for ZTextSnippetType11Data, each a new TextSnippetType11View given the optional
 * nested Interaction; the base renderer binds the items.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11View

/**
 * Renders ZTextSnippetType11Data items with TextSnippetType11View.
 */
class TextSnippetType11VR(
    val interaction: TextSnippetType11View.Interaction? = null,
) : SnippetHeightViewRenderer<ZTextSnippetType11Data>(ZTextSnippetType11Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZTextSnippetType11Data> {
        // No layout params are set here, so the list's default params apply to the row.
        val view = TextSnippetType11View(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
