/*
 * Connects MultilineTextSnippetType9 to a recycler adapter for MultilineTextSnippetDataType9
 * items, with a configurable span count.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class MultilineTextSnippetType9Renderer(
    private val interaction: MultilineTextSnippetType9.Interaction,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<MultilineTextSnippetDataType9>(
    MultilineTextSnippetDataType9::class.java, spanCount
) {
    /**
     * Each holder wraps a new view that shares the renderer's single Interaction, and the same
     * view is given as both holder arguments.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = MultilineTextSnippetType9(parent.context, interaction = interaction)
        return ViewRendererHolder(itemView, itemView)
    }
}
