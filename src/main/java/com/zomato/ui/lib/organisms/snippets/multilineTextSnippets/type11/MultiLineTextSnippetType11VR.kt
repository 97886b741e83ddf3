/*
 * Plugs MultiLineTextSnippetType11 into the RecyclerView renderer framework: each
 * MultilineTextSnippetDataType11 item gets a holder wrapping a new MultiLineTextSnippetType11
 * built with the renderer's interaction, and spanCount is handed to the base renderer.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class MultiLineTextSnippetType11VR(
    val interaction: MultiLineTextSnippetType11.Interaction?,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<MultilineTextSnippetDataType11>(
    MultilineTextSnippetDataType11::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A fresh view is made per holder, but every holder shares the single interaction given to
        // this renderer.
        val view = MultiLineTextSnippetType11(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
