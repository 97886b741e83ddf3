/*
 * Supplies RecyclerView rows for MultilineTextSnippetDataType3 items. Each view holder wraps a new
 * MultilineTextSnippetType3 that reports button taps to the interaction given here.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class MultilineTextSnippetType3Renderer(
    spanCount: Int = 1,
    private val interaction: MultilineTextSnippetType3.Interaction
) : SnippetHeightViewRenderer<MultilineTextSnippetDataType3>(
    MultilineTextSnippetDataType3::class.java,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // No layout params are set here, so the RecyclerView takes the layout manager's defaults
        // when it attaches the row.
        return with(MultilineTextSnippetType3(parent.context, interaction = interaction)) snippet@{
            ViewRendererHolder(
                this@snippet,
                this@snippet
            )
        }
    }
}
