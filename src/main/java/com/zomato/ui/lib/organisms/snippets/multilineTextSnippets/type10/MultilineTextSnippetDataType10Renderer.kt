/*
 * Builds view holders for MultilineTextSnippetDataType10 rows, and every created view gets the
 * interaction listener passed to this renderer.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * spanCount defaults to 1 and is only passed on to the base renderer.
 */
class MultilineTextSnippetDataType10Renderer(
    val interaction: MultiLineTextSnippetType10.InteractionListener,
    spanCount : Int = 1
) : SnippetHeightViewRenderer<MultilineTextSnippetDataType10>(
    MultilineTextSnippetDataType10::class.java,
    spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewSnippet = MultiLineTextSnippetType10(parent.context, interaction = interaction).apply {
            // Full parent width with content-driven height, so the snippet sets its own row
            // height.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(viewSnippet, viewSnippet)
    }
}
