/*
 * Creates recycler view holders for EdImageTextSnippetDataType14 items, each backed by a new
 * EdImageTextSnippetType14View that shares the renderer's interaction.
 */
package com.application.zomato.eduikit.imagetext.type14

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType14ViewRenderer(
    private val interaction: EdImageTextSnippetType14View.Interaction,
    spanCount: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdImageTextSnippetDataType14>(
    EdImageTextSnippetDataType14::class.java, spanCount, orientation
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike the type 13 renderer, this sets no layout params or minimum height before
        // inflation.
        val convView = EdImageTextSnippetType14View(parent.context, interaction = interaction).apply {
            inflate {}
        }
        return ViewRendererHolder(convView, convView)
    }
}
